/*
 * Shows withdrawal events on the withdrawal screen, as the collector its flow hands each value to.
 * With kind 0, the value is cast to a bank card and fills three text views. With any other kind,
 * whatever the value is, it starts the success activity.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.bean.BankInfoBean
import com.selrobex.vanguard.ui.activity.WithdrawalActivity
import com.selrobex.vanguard.ui.activity.WithdrawalSuccessActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The withdrawal screen's event handler; [kind] picks the stream it serves: 0 the bank card (shown as holder,
 * bank and card number), 1 an accepted withdrawal (opens the success page).
 */
class WithdrawalEventCollector(private val activity: WithdrawalActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // This cast throws ClassCastException if a kind 0 collector receives anything but a
            // BankInfoBean.
            val bank = value as BankInfoBean
            activity.binding.tvName.text = bank.name
            activity.binding.tvOpen.text = bank.bank
            activity.binding.tvCard.text = bank.bankCardNumber
        } else {
            // The value is not read here, so any emission on a non-zero kind opens a new success
            // page.
            activity.startActivity(Intent(activity, WithdrawalSuccessActivity::class.java))
        }
    }
}
