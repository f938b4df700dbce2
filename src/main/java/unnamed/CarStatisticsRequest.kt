/*
 * Fetches car statistics through the CompanyBindCarViewModel's httpUtil, passing the parameter map
 * through as given. A separate extension stores a loaded CountBean, null included, into the
 * model's stateFlow.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.CountBean
import com.selrobex.vanguard.model.CompanyBindCarViewModel

import java.util.LinkedHashMap

suspend fun carStatisticsRequest(
    model: CompanyBindCarViewModel,
    param: LinkedHashMap<String, Any>
): BaseResult<CountBean> {
    val value = model.httpUtil.carStatistics(param)
    return value
}

/** The car counts the tabs show. */
fun CompanyBindCarViewModel.onCarCountLoaded(count: CountBean?) {
    stateFlow.value = count
}
