/*
 * Collects the wallet view model's BalanceBean stream; each value updates the balance text and is
 * stored in activity.bean, so the activity keeps the latest balance received.
 */
package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.ui.activity.MyWalletActivity
import kotlinx.coroutines.flow.FlowCollector

class MyWalletObserver(private val activity: MyWalletActivity) {
    suspend fun observe() {
        val vm = activity.viewModel
        val flow = vm.eventStream
        val collector = FlowCollector<BalanceBean> { activity.binding.tvWallet.text = it.balance; activity.bean = it }
        flow.collect(collector)
    }
}
