/*
 * Emits the car id into the view model's flow and does nothing when the id is null.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

class EmitCarIdCoroutine(
    private val carId: String?,
    private val model: CompanyUnboundCarViewModel
) {
    suspend fun run() {
        carId?.let {
            model.carIdFlow.emit(it)
        }
    }
}
