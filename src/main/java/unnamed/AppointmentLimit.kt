/*
 * Puts the place id into a one-entry parameter map under "placeId" and hands the request to the
 * view model's launch helper.
 */
package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

/** Reserves a place that is full for now; the answer goes to eventFlowTwo. */
fun HomeItemViewModel.appointmentLimit(placeId: String) {
    val params = HashMap<String, Any>()
    params["placeId"] = placeId
    launch({ httpUtil.playAppointment(params) }, eventFlowTwo)
}
