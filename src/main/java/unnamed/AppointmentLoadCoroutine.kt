package unnamed

import com.selrobex.vanguard.ui.activity.MyAppointmentActivity

internal suspend fun MyAppointmentActivity.loadAppointments() {
    // Suspends for as long as the flow keeps emitting.
    viewModel.eventStreamFour.collect(AppointmentCollector(this,3))
}
