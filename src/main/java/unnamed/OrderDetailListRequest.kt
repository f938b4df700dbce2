package unnamed

import com.selrobex.vanguard.model.OrderListItemViewModel

class OrderDetailListRequest(private val model: OrderListItemViewModel,
    private val params: LinkedHashMap<String, Any>) {
    /**
     * Passes the ordered params straight to the model's httpUtil call.
     */
    suspend operator fun invoke() =
        model.httpUtil.getOrderDetailList(params)
}
