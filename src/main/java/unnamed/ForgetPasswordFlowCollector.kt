/*
 * Collects the view model's second event stream with a ForgetPasswordHandler built from the
 * activity and 1. The class below runs this collection as a launchable block that takes a
 * CoroutineScope.
 */
package unnamed

import com.selrobex.vanguard.model.ForgetPasswordViewModel
import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ForgetPasswordActivity.forgetPasswordFlowCollector() {
    val eventStreamTwo = viewModel.eventStreamTwo
    eventStreamTwo.flow.collect(ForgetPasswordHandler(this, 1))
}

/** The block ForgetPasswordActivity launches: [forgetPasswordFlowCollector]; the continuation is unused. */
class ForgetPasswordFlowCollector(private val activity: ForgetPasswordActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.forgetPasswordFlowCollector()
}
