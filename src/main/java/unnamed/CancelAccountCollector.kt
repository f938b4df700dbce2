/*
 * A suspend function object that a screen's coroutine scope can run to watch for the account
 * deletion.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.CancelAccountActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the deleted account on the view model's event stream and hands it to collector variant 3:
 * the account is then logged out locally (back to login) and the success message shows.
 */
class CancelAccountCollector(private val activity: CancelAccountActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the stream ends or the calling scope is cancelled, so this invoke
        // does not return after the first event.
        activity.viewModel.eventStream.collect(ViewEventCollector(3, activity))
    }
}
