/*
 * Coroutine body that feeds the view model's selectEventFlow into a SelectCarEventCollector for
 * the activity. It runs until the flow completes or the coroutine is cancelled.
 */
package unnamed

import com.selrobex.vanguard.model.SelectCarViewModel
import com.selrobex.vanguard.ui.activity.SelectCarActivity
import kotlinx.coroutines.CoroutineScope

class SelectCarStateCollector(
    private val activity: SelectCarActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = activity.viewModel.selectEventFlow
        val collector = SelectCarEventCollector(activity, 0)
        events.collect(collector)
    }
}
