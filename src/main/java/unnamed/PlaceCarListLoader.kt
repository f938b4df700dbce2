/*
 * Requests the place car list from the view model's httpUtil with the given parameters.
 */
package unnamed

import com.selrobex.vanguard.model.SelectCarViewModel

class PlaceCarListLoader(private val model: SelectCarViewModel, private val params: HashMap<String, Any>) {
    suspend fun load() = model.httpUtil.getPlaceCarList(params)
}
