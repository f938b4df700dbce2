/*
 * Collects the recharge view model's event stream, ignoring each emitted value, for as long as the
 * flow keeps going.
 */
package unnamed

import com.selrobex.vanguard.model.RechargeViewModel
import com.selrobex.vanguard.ui.activity.RechargeActivity

class RechargeLoadContinuation(
    private val activity: RechargeActivity
) {
    suspend fun run() {
        var cast = activity
        var viewModel = cast.viewModel
        viewModel.eventStream.flow.collect { }
    }
}
