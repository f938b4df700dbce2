/*
 * Collects selectResult into a SelectCarEventCollector built with this activity and branch 3.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.SelectCarActivity
import kotlinx.coroutines.CoroutineScope

suspend fun SelectCarActivity.selectCarCoroutine3(scope: CoroutineScope) {
    viewModel.selectResult.collect(SelectCarEventCollector(this, 3))
}
