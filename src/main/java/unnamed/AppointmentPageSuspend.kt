/*
 * Adds a suspend call on MyAppointmentViewModel that forwards a request map to
 * httpUtil.appointmentPage, and a no-argument suspend function object that runs that call with the
 * view model and map fixed at construction.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.AppointmentBean
import com.selrobex.vanguard.model.MyAppointmentViewModel
import kotlin.coroutines.Continuation

suspend fun MyAppointmentViewModel.appointmentPage(param: HashMap<String, Any>) =
    httpUtil.appointmentPage(param)

/** The page request MyAppointmentActivity launches: [appointmentPage]; the continuation is unused. */
class AppointmentPageSuspend(private val model: MyAppointmentViewModel, private val param: HashMap<String, Any>, completion: Continuation<*>?) :
    suspend () -> BaseResult<BaseList<AppointmentBean>> {
    override suspend fun invoke() = model.appointmentPage(param)
}
