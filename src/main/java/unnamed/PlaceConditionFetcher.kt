package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel

/**
 * Requests place conditions from the appointment view model's HTTP helper.
 */
class PlaceConditionFetcher(private val model: MyAppointmentViewModel, private val params: HashMap<String, Any>) {
    suspend fun fetch(): Any? = model.httpUtil.placeCondition(params)
}
