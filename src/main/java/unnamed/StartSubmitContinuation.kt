/*
 * Starts a submission through the SelectCarViewModel's ApiService with the given parameters and
 * returns the BaseResult<String> it produces.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.SelectCarViewModel
import com.selrobex.vanguard.net.ApiService

suspend fun StartSubmitContinuation(model: SelectCarViewModel, params: HashMap<String, Any?>): BaseResult<String> {
    val httpUtil: ApiService = model.httpUtil
    return httpUtil.startSubmit(params)
}
