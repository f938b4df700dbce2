package unnamed

import com.selrobex.vanguard.model.SelectCarViewModel

import java.util.LinkedHashMap

suspend fun SelectCarViewModel.selectCarAttributeFetcher(params: LinkedHashMap<String?, Any?>): Any {
    // The params map may hold null keys and null values, which are passed through unchanged.
    return httpUtil.getAttribute(params)
}
