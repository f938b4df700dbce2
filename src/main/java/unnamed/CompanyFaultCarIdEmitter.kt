package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel

class CompanyFaultCarIdEmitter(
    private val id: String?,
    private val model: CompanyFaultCarViewModel
) {
    /**
     * A null id emits nothing, so collectors of delete see no value rather than null.
     */
    suspend fun emitId() {
        id?.let {
            model.delete.emit(it)
        }
    }
}
