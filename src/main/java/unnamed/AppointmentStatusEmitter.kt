package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel

class AppointmentStatusEmitter(
    private val viewModel: MyAppointmentViewModel,
    private val placeId: String
) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(value: Boolean?) {
        // A null value is sent as false, so receivers always get a non-null flag.
        viewModel.eventFlowThree.emit(IntentExtra(placeId, value ?: false))
    }
}
