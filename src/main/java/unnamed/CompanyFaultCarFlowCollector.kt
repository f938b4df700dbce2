package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel
import kotlinx.coroutines.flow.Flow

private suspend fun CompanyFaultCarFlowCollector(fragment: CompanyFaultCarFragment): Unit {
    val viewModel: CompanyFaultCarViewModel = fragment.getViewModel()
    val collectingFlow: Flow<Any?> = viewModel.eventFlowThree.flow
    // Collects eventFlowThree with a CompanyFaultCarCollector for this fragment; this suspends
    // until the flow completes or the coroutine is cancelled.
    collectingFlow.collect(CompanyFaultCarCollector(fragment, 2))
}
