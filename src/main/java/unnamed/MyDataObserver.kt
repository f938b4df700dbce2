/*
 * Collects the fragment's view model state stream for as long as the calling coroutine runs,
 * writing each balance's routine and virtual points into two text views. Every value is cast to
 * BalanceBean, so a value of any other type throws.
 */
package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MyFragment's balance observer: shows the points of the latest balance; the continuation is unused. */
class MyDataObserver(private val fragment: MyFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.stateStream.collect { value ->
            val balance = value as BalanceBean
            fragment.binding.tvBattery.text = balance.routinePoints.toString()
            fragment.binding.tvVirtualPoints.text = balance.virtualPoints.toString()
        }
    }
}
