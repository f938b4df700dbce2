package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel
import java.util.LinkedHashMap

/**
 * 车辆删除
 * @param params 参数
 */
class CarDeleteCall(private val model: CompanyUnboundCarViewModel, private val params: LinkedHashMap<String, Any>) {
    /**
     * The carDelete result is returned unchanged; nothing is checked here.
     */
    suspend fun invokeSuspend(): Any? {
        return model.httpUtil.carDelete(params)
    }
}
