/*
 * Collects toastEventFlow into a PlayEventCollector built with this activity and 0.
 */
package unnamed

import com.selrobex.vanguard.model.PlayViewModel
import com.selrobex.vanguard.ui.activity.PlayActivity

suspend fun PlayActivity.playObserveCoroutine() {
    this.viewModel.toastEventFlow.collect(PlayEventCollector(this, 0))
}
