/*
 * Collects the activity's submit events and hands each one to a collector bound to the activity.
 */
package unnamed

import com.selrobex.vanguard.model.SelectCarViewModel
import com.selrobex.vanguard.ui.activity.SelectCarActivity

class SelectCarCoroutine2(private val activity: SelectCarActivity) {
    suspend fun run() {
        activity.viewModel.submitEventFlow
            .collect(SelectCarEventCollector(activity, 1))
    }
}
