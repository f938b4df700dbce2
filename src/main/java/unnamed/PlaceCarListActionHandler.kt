/*
 * Acts on a car id by mode: 0 sets visibility 1, 1 launches a binding request, and any other mode
 * sets visibility 0.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel

class PlaceCarListActionHandler(
    private val owner: PlaceCarListFragment,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(id: String) {
        when (this.mode) {
            0 -> {
                val viewModel = (this.owner.viewModel as PlaceCarListViewModel)
                viewModel.setCarVisibility(1, id)
            }
            1 -> {
                val viewModel = (this.owner.viewModel as PlaceCarListViewModel)
                val hashMap = HashMap<String, Any?>()
                hashMap["id"] = id
                // The id goes into a fresh map for the request, and the error handler receives the
                // same model and id.
                viewModel.launch({ viewModel.carBindingCoroutine(hashMap) }, PlaceCarListErrorHandler(viewModel, id))
            }
            else -> {
                val viewModel = (this.owner.viewModel as PlaceCarListViewModel)
                viewModel.setCarVisibility(0, id)
            }
        }
    }
}
