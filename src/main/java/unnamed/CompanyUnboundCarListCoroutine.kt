/*
 * Fetches the place list through httpUtil; the launcher passes an empty LinkedHashMap and hands
 * the suspending call, together with eventFlowThree, to launch.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.CompanyUnboundCarViewModel
import java.util.LinkedHashMap

suspend fun CompanyUnboundCarViewModel.companyUnboundCarListCoroutine(params: LinkedHashMap<String, Any?>): BaseResult<List<PlaceBean>> {
    val result = httpUtil.placeList(params)
    return result
}

/** Loads the company's places (to bind a car to) into eventFlowThree. */
fun CompanyUnboundCarViewModel.companyUnboundCarList() {
    launch({ companyUnboundCarListCoroutine(LinkedHashMap()) }, eventFlowThree)
}
