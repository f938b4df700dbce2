package unnamed

import com.selrobex.vanguard.model.MainViewModel

class EndOrderRequest(
    val model: MainViewModel,
    val params: HashMap<String, Any>
) {
    /**
     * Sends params as given.
     */
    suspend operator fun invoke() = model.httpUtil.endOrder(params)
}
