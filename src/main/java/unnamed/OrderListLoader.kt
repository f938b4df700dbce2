/*
 * Wraps the order list request as a suspend function value that queries the model's httpUtil.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.OrderBean
import com.selrobex.vanguard.model.OrderListViewModel

class OrderListLoader(
    val model: OrderListViewModel,
    val params: MutableMap<String, Any>
) : suspend () -> BaseResult<BaseList<OrderBean>> {
    /**
     * Copies params at each call, so later edits to the map do not reach a request already sent.
     */
    override suspend operator fun invoke(): BaseResult<BaseList<OrderBean>> = model.httpUtil.getOrderList(HashMap(params))
}
