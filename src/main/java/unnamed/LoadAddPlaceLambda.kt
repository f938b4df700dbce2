/*
 * Passes each value of the view model's detailState to an AddPlaceEventCollector bound to the
 * activity.
 */
package unnamed

import com.selrobex.vanguard.model.AddPlaceViewModel
import com.selrobex.vanguard.ui.activity.AddPlaceActivity
import kotlinx.coroutines.flow.SharedFlow

class LoadAddPlaceLambda(
    private val activity: AddPlaceActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.viewModel.detailState
        // Collecting a SharedFlow never completes normally, so this call suspends until its
        // coroutine is cancelled.
        val collector = AddPlaceEventCollector(activity, 0)
        (result as SharedFlow<Any?>)
            .collect(collector)
    }
}
