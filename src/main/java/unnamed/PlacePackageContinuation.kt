/*
 * Sends place-package parameters through the appointment view model's ApiService and returns its
 * untyped result.
 */
package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel
import com.selrobex.vanguard.net.ApiService

suspend fun PlacePackageContinuation(model: MyAppointmentViewModel, params: HashMap<String, Any?>): Any {
    val httpUtil: ApiService = model.httpUtil
    return httpUtil.placePackage(params)
}
