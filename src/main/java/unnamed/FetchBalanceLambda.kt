package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel
import com.selrobex.vanguard.net.ApiService

/**
 * Fetches the balance info through the view model's API service and returns the raw response.
 */
class FetchBalanceLambda(
    private val model: CompanyMyViewModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val httpUtil: ApiService = model.httpUtil
        return httpUtil.getBalanceInfo()
    }
}
