/*
 * Holds one car-hide request; execute sends the stored params through the view model's
 * httpUtil.carHide and returns its result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.PlaceCarListViewModel

class CarHideRequest(// 排车列表viewModel
    private val fragment: PlaceCarListViewModel, private val params: HashMap<String, Any>
)  {
    suspend fun execute(): BaseResult<String> {
        return fragment.httpUtil.carHide(params)
    }
}
