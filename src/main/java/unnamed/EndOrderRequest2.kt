/*
 * Holds an end-order request: call() sends the stored parameter map through the view model's
 * httpUtil.endOrder and returns its result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.PlayViewModel

class EndOrderRequest2(private val model: PlayViewModel, private val params: HashMap<String, Any?>) {
    suspend fun call(): BaseResult<String> {
        return model.httpUtil.endOrder(params)
    }
}
