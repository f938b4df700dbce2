/*
 * Sends the order-create request through httpUtil and returns the result untyped and unchanged.
 */
package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel
import java.util.HashMap

suspend fun HomeItemViewModel.orderCreateCoroutine(params: HashMap<String, Any?>): Any {
    val result = httpUtil.orderCreate(params)
    return result
}
