package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel
import java.util.HashMap

/**
 * Suspends on appointmentCancel with the given map and returns its result unchanged.
 */
class CancelAppointmentLambda(private val model: MyAppointmentViewModel, private val map: HashMap<String, Any>) : suspend () -> Any {
    override suspend fun invoke(): Any = model.httpUtil.appointmentCancel(map)
}
