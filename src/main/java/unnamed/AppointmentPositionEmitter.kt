package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel

class AppointmentPositionEmitter(private val model: MyAppointmentViewModel, private val position: Int) {
    suspend fun emit(message: String) {
        // Pairs the message with the row position so collectors know which item it concerns.
        model.eventFlowTwo.emit(Pair(position, message))
    }
}
