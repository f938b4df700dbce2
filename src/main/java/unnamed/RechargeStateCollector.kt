package unnamed

import com.selrobex.vanguard.model.RechargeViewModel
import com.selrobex.vanguard.ui.activity.RechargeActivity

/**
 * Feeds every value from the recharge view model's third event stream into a RechargeStateHandler
 * bound to this activity.
 */
class RechargeStateCollector(private val activity: RechargeActivity) {
    suspend fun collect() {
        (activity.viewModel as RechargeViewModel).eventStreamThree.source.collect(RechargeStateHandler(activity))
    }
}
