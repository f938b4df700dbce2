package unnamed

import com.selrobex.vanguard.model.CompanyPlaceItemViewModel

/**
 * Suspends on the place list call and returns its result untyped.
 */
suspend fun PlaceListRequest(model: CompanyPlaceItemViewModel, params: HashMap<String, Any>): Any? {
    val httpUtil = model.httpUtil
    return httpUtil.placeList(params)
}
