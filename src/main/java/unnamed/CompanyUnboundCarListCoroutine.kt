package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel
import java.util.LinkedHashMap

suspend fun CompanyUnboundCarViewModel.companyUnboundCarListCoroutine(params: LinkedHashMap<String, Any?>): Any {
    // The result is returned untyped, so callers must cast it themselves.
    val result = httpUtil.placeList(params)
    return result
}
