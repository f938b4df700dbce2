package unnamed

import com.selrobex.vanguard.model.ForgetPasswordViewModel
import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity

suspend fun ForgetPasswordActivity.forgetPasswordFlowCollector() {
    val eventStreamTwo = (viewModel as ForgetPasswordViewModel).eventStreamTwo
    // Collects eventStreamTwo until the calling scope is cancelled.
    eventStreamTwo.flow.collect(ForgetPasswordEventCollector(this, 1))
}
