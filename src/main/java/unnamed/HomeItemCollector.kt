package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

internal class HomeItemCollector(private val fragment: HomeItemFragment) {
    suspend fun collectEvents() {
        val viewModel = fragment.viewModel as HomeItemViewModel
        val locked = viewModel.eventStream
        val eventFlow = locked.flow

        // Each event is handled by FragmentEventHandler (case 1) bound to this fragment.
        val collector = FragmentEventHandler(fragment, 1)
        eventFlow.collect(collector)
    }
}
