package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.CompanyUnboundCarViewModel
import java.util.LinkedHashMap

/**
 * 车辆删除
 * @param params 参数
 */
class CarDeleteCall(private val model: CompanyUnboundCarViewModel, private val params: LinkedHashMap<String, Any?>) :
    suspend () -> BaseResult<String> {
    /**
     * The carDelete result is returned unchanged; nothing is checked here.
     */
    override suspend fun invoke(): BaseResult<String> {
        return model.httpUtil.carDelete(params)
    }
}

/** Deletes the car [id]; the answer goes to eventFlowTwo. */
fun CompanyUnboundCarViewModel.companyDelCar(id: Int?) {
    launch(CarDeleteCall(this, linkedMapOf("id" to id)), eventFlowTwo)
}
