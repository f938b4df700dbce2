/*
 * Forwards the place-deletion parameters unchanged to the view model's httpUtil call.
 */
package unnamed

import com.selrobex.vanguard.model.AddPlaceViewModel

@JvmSuppressWildcards
suspend fun AddPlaceViewModel.addPlaceDelete(params: LinkedHashMap<String, Any>) =
    httpUtil.placeDelete(params)
