/*
 * Sends the add-car view model's error events to an AddCarHandler bound to this activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.AddCarActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun AddCarActivity.collectErrors(scope: CoroutineScope) {
    viewModel.errorEventFlow.collect(AddCarHandler(3, this))
}
