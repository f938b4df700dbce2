/*
 * On each emission of calculateMetricCache, ignoring its value, shows a success toast and finishes
 * inside stringLruCascade.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.MyAppointmentActivity

internal suspend fun MyAppointmentObserver(activity: MyAppointmentActivity)=with(activity) {
    viewModel.calculateMetricCache.collect { _ ->
        stringLruCascade {
            ToastUtil.show(R.string.success)
            this.finish()
        }
    }
}
