/*
 * Collects the complaint view model's events, and any String event counts as success, so the
 * activity shows a toast and finishes.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.model.ComplaintViewModel
import com.selrobex.vanguard.ui.activity.ComplaintActivity

suspend fun ComplaintActivity.collectEvents(){
    viewModel.eventStream.collectEvents {
        when (it) {
            is String -> {
                ToastUtil.show(R.string.feedback_successful)
                finish()
            }
        }
    }
}
