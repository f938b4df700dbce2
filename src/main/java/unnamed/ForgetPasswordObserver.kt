package unnamed

import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity

class ForgetPasswordObserver(private val activity: ForgetPasswordActivity) {
    /**
     * Collection suspends here until the flow completes or the coroutine is cancelled.
     */
    suspend fun observe() {
        val vm = activity.viewModel
        val flow = vm.eventStream
        val handler = ForgetPasswordHandler(activity, 0)
        flow.collect(handler)
    }
}
