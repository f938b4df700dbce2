package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel

class CarFaultListRequest(private val model: CompanyFaultCarViewModel,
    private val param: LinkedHashMap<String, Any?>) {
    /**
     * Passes the ordered params straight to the model's httpUtil call.
     */
    suspend operator fun invoke() =
        model.httpUtil.carFaultList(param)
}
