package unnamed

import com.selrobex.vanguard.ui.activity.BattleRecordDetailsActivity

internal suspend fun BattleRecordDetailsActivity.collectEvents() {
    // Suspends for as long as eventStream keeps emitting.
    viewModel.eventStream.collect(ViewEventCollector(1, this))
}
