/*
 * One collector class for several fragment flows; the kind fixed at construction decides what
 * every emitted value does: fill the list from the places' cars, reload, offer a place picker that
 * sends a binding request, or reload and post two refresh messages.
 */
package unnamed

import android.app.AlertDialog
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.PlaceBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * The unbound cars list's view model events. Kind 0: the car list (the cars of the answer's
 * places) is shown; 1: a car was deleted, the list reloads; 2: the company's places are offered
 * and the chosen one gets the selected car; 3: the car was bound, this list and the bound cars
 * list reload.
 */
class UnboundCarEventHandler(private val fragment: CompanyUnboundCarFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val places = value as List<PlaceBean>?
                fragment.adapter.setLoadMoreEnabled(true)
                // Cars are flattened in place order and a place with no car list adds none; a null
                // answer passes null to setData.
                fragment.adapter.setData(places?.flatMap { it.carList.orEmpty() }, null)
                fragment.binding.refreshLayout.finishRefresh()
            }
            1 -> fragment.reloadCars()
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val places = value as List<PlaceBean>? ?: return
                val carId = fragment.selectedId ?: return
                // which is the tapped row, an index into the same list the names came from, so it
                // picks the matching place.
                AlertDialog.Builder(fragment.mContext)
                    .setItems(places.map { it.name }.toTypedArray()) { _, which ->
                        val viewModel = fragment.viewModel
                        val params = LinkedHashMap<String, Any>()
                        params["id"] = carId
                        // A place without an id sends only the car id.
                        places[which].id?.let { params["placeId"] = it }
                        viewModel.launch(CarBindingRequest(viewModel, params), viewModel.eventFlowFour)
                    }
                    .show()
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                fragment.reloadCars()
                MessageBus.post(R.id.msg_refresh_car, 0)
                MessageBus.post(R.id.msg_refresh_car_count, null)
            }
        }
    }
}
