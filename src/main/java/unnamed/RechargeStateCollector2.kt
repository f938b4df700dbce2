/*
 * Coroutine body that collects the recharge view model's eventStreamFour stream with an empty
 * handler, so every value is consumed and dropped.
 */
package unnamed

import com.selrobex.vanguard.model.RechargeViewModel
import com.selrobex.vanguard.ui.activity.RechargeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RechargeStateCollector2(
    private val activity: RechargeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = activity.viewModel.eventStreamFour
        events.stream.collect { }
    }
}
