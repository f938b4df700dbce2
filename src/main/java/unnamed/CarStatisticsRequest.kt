package unnamed

import com.selrobex.vanguard.model.CompanyBindCarViewModel

import java.util.LinkedHashMap

suspend fun carStatisticsRequest(
    model: CompanyBindCarViewModel,
    param: LinkedHashMap<String, Any?>
): Any {
    // Passes the insertion-ordered params through and returns the response untyped.
    val value: Any = model.httpUtil.carStatistics(param)
    return value
}
