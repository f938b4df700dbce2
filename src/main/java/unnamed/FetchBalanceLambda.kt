/*
 * Returns the BaseResult of getBalanceInfo from the view model's ApiService unchanged; any
 * exception from that call reaches the caller.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BalanceBean
import com.selrobex.vanguard.model.CompanyMyViewModel
import com.selrobex.vanguard.net.ApiService

class FetchBalanceLambda(
    private val model: CompanyMyViewModel
) : suspend () -> BaseResult<BalanceBean> {
    override suspend fun invoke(): BaseResult<BalanceBean> {
        val httpUtil: ApiService = model.httpUtil
        return httpUtil.getBalanceInfo()
    }
}
