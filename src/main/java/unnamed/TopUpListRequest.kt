/*
 * Requests the top-up list with the given map via httpUtil and returns the untyped result.
 */
package unnamed

import com.selrobex.vanguard.model.RechargeRecordViewModel

import java.util.HashMap

@Suppress("UNCHECKED_CAST")
suspend fun topUpListRequest(
    model: RechargeRecordViewModel,
    map: HashMap<String, Any?>
): Any {
    val value: Any = model.httpUtil.topUpList(map)
    return value
}
