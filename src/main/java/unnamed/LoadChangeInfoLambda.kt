/*
 * Holds two observers for ChangeInformationActivity: one routes changeResult values to a
 * ViewEventCollector, the other shows a toast for each profile event.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.model.ChangeInformationViewModel
import com.selrobex.vanguard.ui.activity.ChangeInformationActivity
import kotlinx.coroutines.flow.SharedFlow

class LoadChangeInfoLambda(
    private val activity: ChangeInformationActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if viewModel is another type; as a SharedFlow, the source is collected
        // until cancellation.
        val result = (activity.viewModel as ChangeInformationViewModel).changeResult
        val collector = ViewEventCollector(4, activity)
        (result.source as SharedFlow<Any?>)
            .collect(collector)
    }
}

/** Tells the user that the profile was changed. */
class ProfileEventCollector(private val activity: ChangeInformationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The emitted value is ignored; every event shows the same toast.
        activity.viewModel.profileEventFlow.collect { ToastUtil.show(R.string.change_successful) }
    }
}
