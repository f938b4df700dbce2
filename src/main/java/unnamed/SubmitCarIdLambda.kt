/*
 * Emits the captured carId into the view model's carIdFlow; the String argument is ignored, and a
 * null carId emits nothing.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

class SubmitCarIdLambda(
    private val carId: String?,
    private val model: CompanyUnboundCarViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        val id = carId
        if (id != null) {
            val flow = model.carIdFlow
            flow.emit(id)
        }
    }
}
