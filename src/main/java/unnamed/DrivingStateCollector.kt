/*
 * Coroutine body that collects the driving activity view model's event stream source, handing each
 * value to a ViewEventCollector built with 9 and the activity.
 */
package unnamed

import com.selrobex.vanguard.model.DrivingViewModel
import com.selrobex.vanguard.ui.activity.DrivingActivity
import kotlinx.coroutines.CoroutineScope

class DrivingStateCollector(private val activity: DrivingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.viewModel.eventStream.source.collect(ViewEventCollector(9, activity))
    }
}
