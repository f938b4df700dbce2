package unnamed

import com.selrobex.vanguard.model.OrderListViewModel

class OrderListLoader(
    val model: OrderListViewModel,
    val params: LinkedHashMap<String, Any>
) {
    /**
     * Sends params as given.
     */
    suspend operator fun invoke() = model.httpUtil.getOrderList(params)
}
