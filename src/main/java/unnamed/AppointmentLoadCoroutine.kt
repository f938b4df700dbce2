/*
 * Collects the view model's appointment flow, removing each emitted item from the activity's
 * adapter.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.MyAppointmentActivity
import com.selrobex.vanguard.ui.activity.appointmentLoadCoroutine

internal suspend fun MyAppointmentActivity.loadAppointments() {
    viewModel.appointmentLoadCoroutine.collect { adapter.remove(it) }
}
