package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel
import com.selrobex.vanguard.ui.activity.MyAppointmentActivity

@Suppress("UNCHECKED_CAST")
suspend fun appointmentCollector(activity: MyAppointmentActivity) {
    val returnedValue = (activity.viewModel as MyAppointmentViewModel).
                            eventStreamThree.flow

    // Collects the activity's third event stream, so this suspends for as long as that flow stays
    // active.
    val c = AppointmentEventCollector(activity, 2)
    val flow = returnedValue
    flow.collect(c)
}
