/*
 * Collects the complaint-record view model's eventStream, routing each event to a
 * ScreenEventCollector built with 7 and the activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.ComplaintRecordActivity

class ComplaintRecordObserver(private val activity: ComplaintRecordActivity) {
    suspend fun observe(): Unit {
        val vm = activity.viewModel
        vm.eventStream.collect(ScreenEventCollector(7, activity))
    }
}
