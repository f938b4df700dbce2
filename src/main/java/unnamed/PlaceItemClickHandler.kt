/*
 * Handles taps on a place row's child buttons. The kind fixes the action for every tap this
 * listener gets, and a null row is ignored.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.selrobex.vanguard.bean.PlaceBean

/**
 * A company place row's buttons: kind 0 edits the place, 1 opens or closes it for business (the
 * place is saved with the other opening status, then leaves this tab).
 */
class PlaceItemClickHandler(private val fragment: CompanyPlaceFragment, private val kind: Int) :
    BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val place = adapter.getItem(position) as PlaceBean? ?: return
        if (kind == 0) {
            // The target screen is named by a class-name string, so renaming that class is not
            // caught at compile time.
            val intent = Intent().setClassName(fragment.requireContext(), "com.selrobex.vanguard.ui.activity.AddPlaceActivity")
            fragment.startActivity(intent.putExtra("id", place.id))
            return
        }
        val viewModel = fragment.viewModel
        // The whole place is copied with its status flipped and serialized by Gson: a status of 1
        // sends 0, and 0 or any other value sends 1.
        val body = JsonRequestBody(Gson().toJson(place.copy(openingStatus = if (place.openingStatus == 1) 0 else 1)))
        viewModel.launch({ CompanyPlaceUpdateRequest(viewModel, body) }, {
            // The row's position and its status before the toggle are passed on, and a null result
            // is turned into an empty string.
            CompanyPlaceItemStatusEmitter(viewModel, position, place.openingStatus).emit(it ?: "")
        })
    }
}
