package unnamed

import com.selrobex.vanguard.ui.activity.ChangePhoneActivity

internal suspend fun ChangePhoneActivity.collectEvents() {
    // Suspends for as long as errorEventFlow keeps emitting.
    viewModel.errorEventFlow.collect(ViewEventCollector(5, this))
}
