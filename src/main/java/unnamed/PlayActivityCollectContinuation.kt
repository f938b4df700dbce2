/*
 * Collects payment events, and only OrderNotGenerated leads to an action, which creates an order
 * from the pay mode view; the two failure events are ignored.
 */
package unnamed

import com.selrobex.vanguard.model.PlayViewModel
import com.selrobex.vanguard.ui.activity.PlayActivity

suspend fun PlayActivity.collectEvents() =
    (viewModel as PlayViewModel).payEventFlow.collectEvents {
        when (it) {
            is PayEvent.OrderGenerationFailed -> {}
            is PayEvent.OrderNotGenerated                 -> {
                createOrder(mBinding.ctvPayMode)
            }
            is PayEvent.BalanceRechargeFailed   -> {}
        }
    }
