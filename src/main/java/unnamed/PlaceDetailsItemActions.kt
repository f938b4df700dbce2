package unnamed

import com.selrobex.vanguard.model.PlaceDetailsItemViewModel

/** Loads the attributes of car [carId] into eventFlow. */
fun PlaceDetailsItemViewModel.loadDetails(carId: String?) {
    val params = HashMap<String, Any?>()
    params["carId"] = carId
    launch({ httpUtil.getAttribute(params) }, eventFlow)
}
