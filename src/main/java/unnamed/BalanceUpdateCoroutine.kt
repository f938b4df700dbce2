package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.MyViewModel
import kotlin.coroutines.Continuation

internal suspend fun MyViewModel.updateBalance(bean: BalanceBean?) {
    // A null bean is ignored and leaves the current state as it is.
    bean?.let { stateFlow.value = it }
}

/** What MyFragment's balance fetch hands its result to: [updateBalance]; the continuation is unused. */
class BalanceUpdateCoroutine(private val model: MyViewModel, completion: Continuation<*>?) : suspend (BalanceBean?) -> Unit {
    override suspend fun invoke(bean: BalanceBean?) = model.updateBalance(bean)
}
