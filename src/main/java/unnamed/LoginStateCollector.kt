/*
 * Suspends while eventStreamTwo emits and passes each value to a LoginEventHandler.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.LoginActivity

/**
 * 收集 viewModel 的事件流，交给 LoginEventHandler 处理
 */
suspend fun LoginActivity.collectLoginStates() {
    viewModel.run {
        eventStreamTwo.collect(
            LoginEventHandler(this@collectLoginStates, 2)
        )
    }
}
