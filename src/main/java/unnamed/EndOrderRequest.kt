/*
 * Wraps the end-order request as a suspend function value; each invocation sends params through
 * the model's httpUtil.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.MainViewModel

class EndOrderRequest(
    val model: MainViewModel,
    val params: HashMap<String, Any>
) : suspend () -> BaseResult<String> {
    override suspend operator fun invoke(): BaseResult<String> = model.httpUtil.endOrder(params)
}
