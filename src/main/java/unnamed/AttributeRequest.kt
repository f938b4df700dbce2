/*
 * Suspends on the view model's httpUtil attribute call and returns its result.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceDetailsItemViewModel

suspend fun AttributeRequest(model: PlaceDetailsItemViewModel, params: LinkedHashMap<String, Any>): Any? {
    val httpUtil = model.httpUtil
    return httpUtil.getAttribute(params)
}
