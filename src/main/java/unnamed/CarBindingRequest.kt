/*
 * Suspend request that makes the car-binding HTTP call through the view model's httpUtil with the
 * given parameters and returns its BaseResult unchanged.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

// 车辆绑定
class CarBindingRequest(
    private val model: CompanyUnboundCarViewModel,
    private val params: LinkedHashMap<String, Any>
) : suspend () -> BaseResult<String> {
    override suspend fun invoke(): BaseResult<String> {
        return model.httpUtil.carBinding(params)
    }
}
