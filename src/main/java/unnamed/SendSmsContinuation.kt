/*
 * Requests an SMS through the ChangePhoneViewModel's ApiService, passing the parameter map on
 * unchanged and returning the BaseResult<String>.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.ChangePhoneViewModel
import com.selrobex.vanguard.net.ApiService

suspend fun SendSmsContinuation(model: ChangePhoneViewModel, params: LinkedHashMap<String, Any?>): BaseResult<String> {
    val httpUtil: ApiService = model.httpUtil
    return httpUtil.sendSMS(params)
}
