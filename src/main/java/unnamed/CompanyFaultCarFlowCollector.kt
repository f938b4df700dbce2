package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel
import com.selrobex.vanguard.R
import kotlinx.coroutines.flow.Flow

private suspend fun CompanyFaultCarFlowCollector(fragment: CompanyFaultCarFragment): Unit {
    val viewModel: CompanyFaultCarViewModel = fragment.viewModel
    val collectingFlow: Flow<Any?> = viewModel.eventStreamThree.flow
    // Each treated fault (eventStreamThree) broadcasts a car refresh (code 3); this suspends
    // until the flow completes or the coroutine is cancelled.
    collectingFlow.collect { MessageBus.post(R.id.msg_refresh_car, 3) }
}
