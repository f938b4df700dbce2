/*
 * Fetches the user balance through MyViewModel's httpUtil. UserBalanceRequest wraps that call as a
 * suspend function value and casts the untyped result to BaseResult<BalanceBean>.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.MyViewModel
import kotlin.coroutines.Continuation

suspend fun userBalanceRequest(model: MyViewModel): Any {
    val value: Any = model.httpUtil.getUserBalance()
    return value
}

/** The balance fetch MyFragment launches: [userBalanceRequest]; the continuation is unused. */
class UserBalanceRequest(private val model: MyViewModel, completion: Continuation<*>?) : suspend () -> BaseResult<BalanceBean> {
    /**
     * The cast checks only that the result is a BaseResult; the BalanceBean type argument is
     * erased and not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = userBalanceRequest(model) as BaseResult<BalanceBean>
}
