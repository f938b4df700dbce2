/*
 * Starting ChangePhoneCollector with a scope collects the change-phone view model's error events
 * into a ViewEventCollector for the activity. The scope itself is not used.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.ChangePhoneActivity
import kotlinx.coroutines.CoroutineScope

/** The collector ChangePhoneActivity starts in its observer scope. */
class ChangePhoneCollector(private val activity: ChangePhoneActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectEvents()
}

internal suspend fun ChangePhoneActivity.collectEvents() {
    viewModel.errorEventFlow.collect(ViewEventCollector(5, this))
}
