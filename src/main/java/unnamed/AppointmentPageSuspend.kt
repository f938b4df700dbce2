package unnamed

import com.selrobex.vanguard.model.MyAppointmentViewModel

/**
 * Delegates the paged appointment query directly to the shared HTTP helper.
 */
suspend fun MyAppointmentViewModel.appointmentPage(param: HashMap<String, Any?>) =
    httpUtil.appointmentPage(param)
