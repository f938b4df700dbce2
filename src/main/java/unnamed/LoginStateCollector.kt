package unnamed

import com.selrobex.vanguard.ui.activity.LoginActivity

/**
 * 收集 viewModel 的事件流，交给 LoginEventCollector 处理
 */
suspend fun LoginActivity.collectLoginEvents() {
    viewModel.run {
        // Suspends for as long as the event stream stays active.
        eventStreamTwo.collect(
            LoginEventCollector(this@collectLoginEvents, 2)
        )
    }
}
