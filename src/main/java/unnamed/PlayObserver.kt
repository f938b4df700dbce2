/*
 * Collects the play view model's exitEventFlow, passing each emission to a PlayEventCollector
 * built for the activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity

class PlayObserver(private val activity: PlayActivity) {

    suspend fun observe() {
        val vm = activity.viewModel
        val flow = vm.exitEventFlow
        val collector = PlayEventCollector(activity, 4)
        flow.collect(collector)
    }
}
