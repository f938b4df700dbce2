/*
 * Wraps one appointment-cancel request as a suspend function: each call hands the stored parameter
 * map to the view model's HTTP helper and returns its BaseResult.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlin.coroutines.Continuation
import java.util.HashMap

class CancelAppointmentLambda(private val model: MyAppointmentViewModel, private val map: HashMap<String, Any>, completion: Continuation<*>?) :
    suspend () -> BaseResult<String> {
    override suspend fun invoke(): BaseResult<String> = model.httpUtil.appointmentCancel(map)
}
