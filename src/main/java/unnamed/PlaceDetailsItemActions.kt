/*
 * Puts the car id into an ordered map with one entry as the request parameters, and leaves it to
 * the view model's launch to run the request and deliver the result to eventFlow.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.CarAttributesBean
import com.selrobex.vanguard.model.PlaceDetailsItemViewModel

/** Loads the attributes of car [carId] ([AttributeRequest]) into eventFlow. */
fun PlaceDetailsItemViewModel.loadDetails(carId: String?) {
    @Suppress("UNCHECKED_CAST")
    launch({ AttributeRequest(this, linkedMapOf("carId" to carId as Any)) as BaseResult<List<CarAttributesBean>> }, eventFlow)
}
