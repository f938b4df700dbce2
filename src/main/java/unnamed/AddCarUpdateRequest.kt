/*
 * Invoking an instance suspends while the model's httpUtil carUpdate call sends the stored request
 * body.
 */
package unnamed

import com.selrobex.vanguard.model.AddCarViewModel
import okhttp3.RequestBody

class AddCarUpdateRequest(private val model: AddCarViewModel,
    private val requestBody: RequestBody) {
    suspend operator fun invoke() =
        model.httpUtil.carUpdate(requestBody)
}
