package unnamed

import com.selrobex.vanguard.model.WithdrawalViewModel
import com.selrobex.vanguard.ui.activity.WithdrawalActivity
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawalCollector(private val activity: WithdrawalActivity) {
    suspend fun collectEvents() {
        val viewModel = activity.viewModel as WithdrawalViewModel
        val locked = viewModel.eventStreamTwo
        val eventFlow = locked.flow

        // Events are taken and dropped, as the screen does (it handles none); collect
        // suspends until the flow completes.
        val collector = FlowCollector<Any?> { }
        eventFlow.collect(collector)
    }
}
