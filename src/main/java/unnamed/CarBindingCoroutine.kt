/*
 * Sends the car-binding request with the given parameters through httpUtil and returns its
 * BaseResult unchanged.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.PlaceCarListViewModel
import java.util.HashMap

suspend fun PlaceCarListViewModel.carBindingCoroutine(params: HashMap<String, Any?>): BaseResult<String> {
    val result = httpUtil.carBinding(params)
    return result
}
