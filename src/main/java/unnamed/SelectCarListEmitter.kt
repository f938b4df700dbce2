/*
 * Emits the view, which may be null, together with the tab items as one Pair on submitEvents.
 */
package unnamed

import android.view.View
import com.selrobex.vanguard.model.SelectCarViewModel

internal suspend fun SelectCarViewModel.emitSelection(
    view: View?,
    tabItems: List<Any?>,
) {
    submitEvents.emit(Pair(view, tabItems))
}
