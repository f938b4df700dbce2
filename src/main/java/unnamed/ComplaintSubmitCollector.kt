/*
 * Handles each submitted result and ignores the emitted string. It shows a success toast and emits
 * a battle-record refresh message whose obj is the bean's id, or null without a bean. It then
 * finishes the activity.
 */
package unnamed

import android.os.Message
import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.ComplaintActivity
import kotlinx.coroutines.flow.FlowCollector

class ComplaintSubmitCollector(val activity: ComplaintActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) = submitResult()

    private suspend fun submitResult() {
        ToastUtil.show(R.string.submit_success)
        val battleId = activity.bean?.id
        MessageBus.messages.emit(Message().apply {
            what = R.id.msg_refresh_battle_record
            obj = battleId
        })
        activity.finish()
    }
}
