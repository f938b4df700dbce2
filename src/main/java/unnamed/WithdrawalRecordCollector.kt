/*
 * Collects the view model's eventStream, handing each event to a ViewEventCollector for the
 * activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.WithdrawalRecordActivity

class WithdrawalRecordCollector(
    private val activity: WithdrawalRecordActivity
) {
    suspend fun collectEvents() {
        val vm = activity.viewModel
        vm.eventStream.collect(ViewEventCollector(17, activity))
    }
}
