/*
 * Collects the view model's eventStreamTwo flow, sending each event to a WithdrawalEventCollector.
 */
package unnamed

import com.selrobex.vanguard.model.WithdrawalViewModel
import com.selrobex.vanguard.ui.activity.WithdrawalActivity

internal class WithdrawalCollector(private val activity: WithdrawalActivity) {
    suspend fun collectEvents() {
        val viewModel = activity.viewModel
        val locked = viewModel.eventStreamTwo
        val eventFlow = locked.flow

        val collector = WithdrawalEventCollector(activity, 1)
        // Suspends until the flow completes or the calling coroutine is cancelled.
        eventFlow.collect(collector)
    }
}
