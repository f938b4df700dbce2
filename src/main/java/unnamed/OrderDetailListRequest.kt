/*
 * A suspend function object that fetches order details through the model's httpUtil. Each call
 * passes a fresh shallow HashMap copy of the stored params.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.OrderBean
import com.selrobex.vanguard.model.OrderListItemViewModel

class OrderDetailListRequest(private val model: OrderListItemViewModel,
    private val params: MutableMap<String, Any?>) : suspend () -> BaseResult<List<OrderBean>> {
    override suspend operator fun invoke(): BaseResult<List<OrderBean>> =
        model.httpUtil.getOrderDetailList(HashMap(params))
}
