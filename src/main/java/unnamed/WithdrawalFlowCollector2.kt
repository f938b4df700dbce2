package unnamed

import com.selrobex.vanguard.model.WithdrawalViewModel
import com.selrobex.vanguard.ui.activity.WithdrawalActivity
import kotlinx.coroutines.flow.Flow

private suspend fun WithdrawalFlowCollector2(activity: WithdrawalActivity): Unit {
    val viewModel: WithdrawalViewModel = activity.viewModel
    val collectingFlow: Flow<Any?> = viewModel.eventStream.flow
    // Suspends for as long as eventStream keeps emitting; every value is dropped, as the
    // screen does.
    collectingFlow.collect { }
}
