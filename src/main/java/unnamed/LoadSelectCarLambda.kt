/*
 * Feeds every value of the view model's selectResult to a SelectCarEventCollector bound to the
 * activity, suspending for as long as that collection runs.
 */
package unnamed

import com.selrobex.vanguard.model.SelectCarViewModel
import com.selrobex.vanguard.ui.activity.SelectCarActivity
import kotlinx.coroutines.CoroutineScope

class LoadSelectCarLambda(
    private val activity: SelectCarActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.viewModel.selectResult
        val collector = SelectCarEventCollector(activity, 3)
        result.collect(collector)
    }
}
