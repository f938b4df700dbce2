/*
 * Emits a non-null list into carListState; a null list emits nothing.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel

@JvmSuppressWildcards
suspend fun PlaceCarListViewModel.placeCarListUpdate(list: List<*>?) {
    list?.run { carListState.emit(this) }
}
