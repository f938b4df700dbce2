package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.CompanyFaultCarViewModel

class FaultTreatmentLoader(
    val model: CompanyFaultCarViewModel,
    val params: LinkedHashMap<String, Any>
) : suspend () -> BaseResult<String> {
    /**
     * Sends params as given.
     */
    override suspend fun invoke(): BaseResult<String> = model.httpUtil.treatFault(params)
}

/** Marks the fault report [id] as treated; the answer goes to correct. */
fun CompanyFaultCarViewModel.mark(id: String) {
    launch(FaultTreatmentLoader(this, linkedMapOf("id" to id)), correct)
}

/** Deletes the fault report [id]; the answer goes to delete. */
fun CompanyFaultCarViewModel.delete(id: String) {
    launch({ httpUtil.deleteFault(hashMapOf("id" to id)) }, delete)
}
