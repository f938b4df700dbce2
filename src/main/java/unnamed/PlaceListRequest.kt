/*
 * Fetches the company place list through the view model's httpUtil, suspending until its
 * BaseResult arrives.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.CompanyPlaceItemViewModel

suspend fun PlaceListRequest(model: CompanyPlaceItemViewModel, params: HashMap<String?, Any?>): BaseResult<List<PlaceBean>> {
    val httpUtil = model.httpUtil
    return httpUtil.placeList(params)
}
