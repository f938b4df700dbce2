package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel
import kotlinx.coroutines.flow.Flow

private suspend fun HomeItemFlowCollector(fragment: HomeItemFragment): Unit {
    val viewModel: HomeItemViewModel = fragment.viewModel
    val collectingFlow: Flow<Any?> = viewModel.stateStream.flow
    // Collects stateStream into FragmentEventHandler (case 0) for this fragment until cancelled.
    collectingFlow.collect(FragmentEventHandler(fragment, 0))
}
