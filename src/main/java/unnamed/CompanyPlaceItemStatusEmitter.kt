/*
 * Emits the item position paired with the status given at construction on the view model's
 * eventFlowTwo.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyPlaceItemViewModel

class CompanyPlaceItemStatusEmitter(private val model: CompanyPlaceItemViewModel, private val position: Int, private val originalStatus: Int) {
    suspend fun emit(statusString: String) {
        model.eventFlowTwo.emit(Pair(position, originalStatus))
    }
}
