/*
 * Emits the item position paired with a message on the view model's eventFlowTwo.
 */
package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlin.coroutines.Continuation

class AppointmentPositionEmitter(private val model: MyAppointmentViewModel, private val position: Int, completion: Continuation<*>?) :
    suspend (String?) -> Unit {
    suspend fun emit(message: String) {
        model.eventFlowTwo.emit(Pair(position, message))
    }

    /**
     * A null message is emitted as an empty string.
     */
    override suspend fun invoke(message: String?) = emit(message ?: "")
}
