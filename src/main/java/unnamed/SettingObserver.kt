/*
 * Collects the view model's event stream for the lifetime of the calling coroutine, handing each
 * event to a ViewEventCollector bound to the activity; the call never returns normally.
 */
package unnamed

import com.selrobex.vanguard.model.SettingViewModel
import com.selrobex.vanguard.ui.activity.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class SettingObserver(
    val activity: SettingActivity
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        activity.viewModel
            .eventStream
            .flow
            .collect(
                ViewEventCollector(
                    16,
                    activity
                )
            )
    }
}
