/*
 * A collector for the activity's result flows. The kind fixed at construction decides the
 * reaction, and the emitted value itself is ignored.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * ForgetPasswordActivity's results: kind 0 a code was sent (the countdown starts), kind 1 the
 * password was changed (the screen closes).
 */
class ForgetPasswordHandler(private val activity: ForgetPasswordActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            ToastUtil.show(R.string.send_successfully)
            // isSend is set before the timer starts; when timeCount is null no countdown runs.
            activity.isSend = true
            activity.timeCount?.start()
        } else {
            ToastUtil.show(R.string.change_successful)
            activity.finish()
        }
    }
}
