/*
 * Collects the view model's appointmentPlaceCollector flow and suspends while collecting it. For
 * each non-empty list it opens AppointmentAtmosphereActivity, passing the activity's
 * appointmentBean as "data" and the list's first item as "type". Null or empty emissions start
 * nothing.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.bean.GridListBean
import com.selrobex.vanguard.ui.activity.AppointmentAtmosphereActivity
import com.selrobex.vanguard.ui.activity.MyAppointmentActivity
import com.selrobex.vanguard.ui.activity.appointmentPlaceCollector
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun appointmentCollector(activity: MyAppointmentActivity) {
    val returnedValue = activity.viewModel.appointmentPlaceCollector

    val c = FlowCollector<List<GridListBean>?> {
        if (it.isNullOrEmpty()) return@FlowCollector
        val intent = Intent(activity, AppointmentAtmosphereActivity::class.java)
        IntentExtras.putExtras(intent, IntentExtra("data", activity.appointmentBean), IntentExtra("type", it[0]))
        activity.startActivity(intent)
    }
    val flow = returnedValue
    flow.collect(c)
}
