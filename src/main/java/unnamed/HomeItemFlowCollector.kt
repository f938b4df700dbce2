package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel
import kotlinx.coroutines.flow.Flow

private suspend fun HomeItemFlowCollector(fragment: HomeItemFragment): Unit {
    val viewModel: HomeItemViewModel = fragment.getViewModel()
    val collectingFlow: Flow<Any?> = viewModel.stateStream.flow
    // Collects stateStream into a HomeItemCollector for this fragment until cancelled.
    collectingFlow.collect(HomeItemCollector(fragment, 0))
}
