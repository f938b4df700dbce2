/*
 * One collector per view model event kind of the add-car screen, each working on the activity's
 * param, picture adapter and binding. Uploads form a chain: each uploaded address replaces one
 * local picture, and only the upload that leaves no local picture triggers save. Kinds 1 and 4
 * open a plain list dialog whose choice writes into param and into a button label.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.CarTypeBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.ui.activity.AddCarActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The add/edit car screen's view model events. Kind 0: a picture was uploaded (its address takes
 * the place of the first local picture; once none is left the car is saved); 1: the car types to
 * pick from; 2: the car being edited, shown in the form; 3: the car was saved, its car list reloads
 * and the screen closes; 4: the places to bind the car to.
 */
class AddCarHandler(private val kind: Int, private val activity: AddCarActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Read when the event arrives. The dialog callbacks below write into this captured object.
        val param = activity.param
        when (kind) {
            0 -> {
                val pictures = activity.pictureAdapter.pictures
                pictures.firstOrNull { !it.path.startsWith("http") }?.path = value as String?
                activity.pictureAdapter.notifyDataSetChanged()
                // Checked after every replacement. The event that leaves no local picture is the
                // one that calls save.
                if (pictures.all { it.path.startsWith("http") }) activity.save()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val types = value as List<CarTypeBean>? ?: return
                AlertDialog.Builder(activity).setItems(types.map { it.carTypeName }.toTypedArray()) { _, which ->
                    param?.carType = types[which].id
                    param?.carTypeName = types[which].carTypeName
                    activity.binding.btnType.text = types[which].carTypeName
                }.show()
            }
            2 -> {
                // Replaces param as a whole with the delivered car before the form is redrawn from
                // it.
                activity.param = value as CarBean?
                activity.setData()
            }
            3 -> {
                ToastUtil.show(R.string.operate_success)
                // the list the saved car belongs to: the bound cars it is shown or hidden among, or the unbound ones
                MessageBus.post(R.id.msg_refresh_car, if (param?.placeId.isNullOrEmpty()) -1 else param?.hide ?: 0)
                MessageBus.post(R.id.msg_refresh_car_count, null)
                // RESULT_OK lets the opening screen tell a saved car from a back press.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val places = value as List<PlaceBean>? ?: return
                AlertDialog.Builder(activity).setItems(places.map { it.name }.toTypedArray()) { _, which ->
                    param?.placeId = places[which].id
                    param?.placeName = places[which].name
                    activity.binding.btnBindPlace.text = places[which].name
                }.show()
            }
        }
    }
}
