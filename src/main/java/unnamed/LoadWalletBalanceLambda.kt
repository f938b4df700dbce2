/*
 * Wraps the wallet balance request as a suspend function: each call asks the view model's HTTP
 * helper for the balance and returns its BaseResult.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.MyWalletViewModel

class LoadWalletBalanceLambda(private val model: MyWalletViewModel) : suspend () -> BaseResult<BalanceBean> {
    override suspend fun invoke(): BaseResult<BalanceBean> = model.httpUtil.getBalanceInfo()
}
