package unnamed

import com.selrobex.vanguard.ui.MainActivity

class MainViewModelCollector(
    private val activity: MainActivity
) {
    suspend fun collectReconnects() {
        val vm = activity.viewModel
        // Suspends while the second event stream emits, passing each item to the reconnect
        // collector.
        vm.eventStreamTwo.collect(ReconnectGameCollector(activity))
    }
}
