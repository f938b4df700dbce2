package unnamed

import com.selrobex.vanguard.ui.activity.MyWalletActivity

class MyWalletObserver(private val activity: MyWalletActivity) {
    /**
     * Suspends while wallet events keep arriving; cancel the scope to stop.
     */
    suspend fun observe() {
        val vm = activity.viewModel
        val flow = vm.eventStream
        val collector = MyWalletHandler(activity, 0)
        flow.collect(collector)
    }
}
