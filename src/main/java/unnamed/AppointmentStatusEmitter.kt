/*
 * Suspend callback that emits each Boolean result, paired with its place id, into the view model's
 * eventFlowThree.
 */
package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlin.coroutines.Continuation

class AppointmentStatusEmitter(
    private val viewModel: MyAppointmentViewModel,
    private val placeId: String,
    completion: Continuation<*>?,
) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(value: Boolean?) {
        // A null value is sent as false.
        viewModel.eventFlowThree.emit(Pair(placeId, value ?: false))
    }
}
