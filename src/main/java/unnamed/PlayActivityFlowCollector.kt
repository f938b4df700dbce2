/*
 * Collects the view model's error events, passing each one to a PlayEventCollector bound to the
 * activity.
 */
package unnamed

import com.selrobex.vanguard.model.PlayViewModel
import com.selrobex.vanguard.ui.activity.PlayActivity

suspend fun PlayActivityFlowCollector(activity: PlayActivity) {
    val h = activity.viewModel.errorEventFlow
    h.collect(PlayEventCollector(activity, 6))
}
