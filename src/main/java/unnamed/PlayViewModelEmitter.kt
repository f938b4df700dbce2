/*
 * Emits from and name as one Pair on the view model's refreshEvents.
 */
package unnamed

import com.selrobex.vanguard.model.PlayViewModel

internal suspend fun PlayViewModel.emitRefresh(from: Int, name: String) {
    refreshEvents.emit(Pair(from, name))
}
