/*
 * Suspend function object that, when invoked, requests the place condition through the appointment
 * model's HTTP utility with the stored parameter map and returns its BaseResult<Boolean>.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlin.coroutines.Continuation

class PlaceConditionFetcher(private val model: MyAppointmentViewModel, private val params: HashMap<String, Any>, completion: Continuation<*>?) :
    suspend () -> BaseResult<Boolean> {
    suspend fun fetch(): BaseResult<Boolean> = model.httpUtil.placeCondition(params)

    override suspend fun invoke() = fetch()
}
