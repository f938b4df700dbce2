package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel

class FaultTreatmentLoader(
    val model: CompanyFaultCarViewModel,
    val params: LinkedHashMap<String, Any>
) {
    /**
     * Sends params as given.
     */
    suspend operator fun invoke() = model.httpUtil.treatFault(params)
}
