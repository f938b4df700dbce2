package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

internal class HomeItemCollector(private val fragment: HomeItemFragment) {
    suspend fun collectEvents() {
        val viewModel = fragment.viewModel as HomeItemViewModel
        val locked = viewModel.eventStream
        val eventFlow = locked.flow as Flow

        // Each event is handled by a HomeItemEventCollector bound to this fragment.
        val collector = HomeItemEventCollector(fragment, 1)
        eventFlow.collect(collector)
    }
}
