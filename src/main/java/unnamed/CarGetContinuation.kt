/*
 * Asks the ApiService held by an AddCarViewModel to fetch a car for the given parameters and
 * returns its BaseResult.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.model.AddCarViewModel
import com.selrobex.vanguard.net.ApiService

suspend fun CarGetContinuation(model: AddCarViewModel, param: LinkedHashMap<String, Any?>): BaseResult<CarBean> {
    val httpUtil: ApiService = model.httpUtil
    return httpUtil.carGet(param)
}
