package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

// 车辆绑定
class CarBindingRequest(
    private val model: CompanyUnboundCarViewModel,
    private val params: LinkedHashMap<String, Any>
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return model.httpUtil.carBinding(params)
    }
}
