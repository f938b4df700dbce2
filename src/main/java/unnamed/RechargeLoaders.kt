/*
 * Request bodies for the recharge screen, each a suspending function object the view model's
 * launch can run. They cover the balance, the wallet packages and the order payment check. Each
 * one delegates to a single httpUtil call and returns its result as is.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.model.RechargeViewModel
import kotlin.coroutines.Continuation

/** Loads the member's points for the recharge screen; the continuation is unused. */
class RechargeConfigLoader(private val model: RechargeViewModel, completion: Continuation<*>?) : suspend () -> BaseResult<BalanceBean> {
    override suspend fun invoke(): BaseResult<BalanceBean> = model.httpUtil.getUserBalance()
}

/** Reloads the member's points after a payment: [RechargeConfigLoader]. */
typealias RechargeRefreshTask = RechargeConfigLoader

/** Loads the recharge packages on offer; the continuation is unused. */
class RechargePackageLoader(private val model: RechargeViewModel, completion: Continuation<*>?) : suspend () -> BaseResult<List<GridListBean>> {
    override suspend fun invoke(): BaseResult<List<GridListBean>> = model.httpUtil.getWalletList()
}

/** Asks the server whether the order [params] names ("orderId") is paid; the continuation is unused. */
class OrderResultTask(private val model: RechargeViewModel, private val params: HashMap<String, String>, completion: Continuation<*>?) :
    suspend () -> BaseResult<Boolean> {
    /**
     * The string map is copied into a new HashMap<String, Any> to fit the call's parameter type.
     * The caller's map is left as it is.
     */
    override suspend fun invoke(): BaseResult<Boolean> = model.httpUtil.orderTradeUpdate(HashMap<String, Any>(params))
}
