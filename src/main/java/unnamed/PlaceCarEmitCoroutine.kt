/*
 * Emits a car id into the view model's visibilityEvents flow.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel

suspend fun PlaceCarListViewModel.emitCarId(carId: String) = visibilityEvents.emit(carId)
