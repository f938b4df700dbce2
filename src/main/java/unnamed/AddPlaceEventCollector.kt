/*
 * Handles the add-place screen's events by the kind fixed at construction, working on the
 * activity's param, picture adapter and binding. Uploads fill local pictures one at a time and
 * save the place once none is left. Every kind other than 0, 1 and 3 runs the delete-and-close
 * path.
 */
package unnamed

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.ModeBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.ui.activity.AddPlaceActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The add/edit place screen's view model events. Kind 0: the place being edited, shown in the form;
 * 1: the modes to choose from (the chosen one becomes the place's mode); 3: a picture was uploaded
 * (its address takes the place of the first local picture; once none is left the place is saved);
 * 4: the place was deleted, the place lists drop it and the screen closes.
 */
class AddPlaceEventCollector(private val activity: AddPlaceActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Replaces param and redraws the form from it.
                activity.param = value as PlaceBean?
                activity.setData()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val modes = value as List<ModeBean>? ?: return
                XPopup.Builder(activity).asCustom(PlaceModePopup(activity, modes) { mode ->
                    activity.param?.name = activity.binding.edtName.text.toString()
                    // The chosen mode becomes the only entry of modeList, replacing any earlier
                    // ones.
                    activity.param?.modeList = listOf(mode)
                    activity.setData()
                }).show()
            }
            3 -> {
                val pictures = activity.pictureAdapter.pictures
                // Fills the first path not starting with http. savePlace is called only when every
                // path starts with http.
                pictures.firstOrNull { !it.path.startsWith("http") }?.path = value as String?
                activity.pictureAdapter.notifyDataSetChanged()
                if (pictures.all { it.path.startsWith("http") }) activity.savePlace()
            }
            else -> {
                MessageBus.post(R.id.msg_delete_place, activity.id)
                ToastUtil.show(R.string.operate_success)
                // RESULT_OK lets the opening screen know the place changed before the screen
                // closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
