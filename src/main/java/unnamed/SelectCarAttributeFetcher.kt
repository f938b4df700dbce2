/*
 * Requests car attributes from the view model's httpUtil with the given parameter map and returns
 * that result unchanged.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.CarAttributesBean
import com.selrobex.vanguard.model.SelectCarViewModel

import java.util.LinkedHashMap

suspend fun SelectCarViewModel.selectCarAttributeFetcher(params: LinkedHashMap<String?, Any?>): BaseResult<List<CarAttributesBean>> {
    return httpUtil.getAttribute(params)
}
