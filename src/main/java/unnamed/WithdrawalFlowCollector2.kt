package unnamed

import com.selrobex.vanguard.model.WithdrawalViewModel
import com.selrobex.vanguard.ui.activity.WithdrawalActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun WithdrawalFlowCollector2(activity: WithdrawalActivity): Unit {
    val viewModel: WithdrawalViewModel = activity.viewModel
    val collectingFlow: Flow<Any?> = viewModel.eventStream.flow
    // Suspends for as long as eventStream keeps emitting; every value goes to a
    // WithdrawalEventCollector bound to this activity.
    collectingFlow.collect(WithdrawalEventCollector(activity, 0))
}
