/*
 * Collects the forget-password view model's eventStream, handing each event to a
 * ForgetPasswordHandler bound to the activity. Implementing a suspend function of CoroutineScope
 * lets it be passed directly to launch.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ForgetPasswordObserver(private val activity: ForgetPasswordActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    suspend fun observe() {
        val vm = activity.viewModel
        val flow = vm.eventStream
        val handler = ForgetPasswordHandler(activity, 0)
        flow.collect(handler)
    }

    /**
     * The scope is unused; invoking just runs observe in the current coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe()
}
