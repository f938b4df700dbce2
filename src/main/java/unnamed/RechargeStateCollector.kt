package unnamed

import com.selrobex.vanguard.model.RechargeViewModel
import com.selrobex.vanguard.ui.activity.RechargeActivity

/**
 * Takes every value from the recharge view model's third event stream; the screen acts on none
 * of them.
 */
class RechargeStateCollector(private val activity: RechargeActivity) {
    suspend fun collect() {
        activity.viewModel.eventStreamThree.source.collect { }
    }
}
