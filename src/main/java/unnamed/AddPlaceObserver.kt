/*
 * Reacts to each event from the add-place view model's error flow by broadcasting a place refresh,
 * showing the event as a toast, then closing the screen with RESULT_OK.
 */
package unnamed

import android.app.Activity
import com.selrobex.vanguard.R

import com.selrobex.vanguard.ui.activity.AddPlaceActivity

internal suspend fun AddPlaceObserver(activity: AddPlaceActivity): Nothing = with(activity) {
    viewModel.errorEventFlow.collect {
        run {
            // A missing param sends opening status 0.
            MessageBus.post(R.id.msg_refresh_place, param?.openingStatus ?: 0)
            ToastUtil.show(it.toString())
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
