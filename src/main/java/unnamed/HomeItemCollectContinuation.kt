/*
 * Reloads home items from the first page each time the view model's second event stream emits.
 */
package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

class HomeItemCollectContinuation(
    private val owner: HomeItemFragment
) {
    suspend fun run() {
        var cast = owner
        var viewModel = cast.viewModel
        (viewModel as HomeItemViewModel).eventStreamTwo.flow.collect { owner.pageNo = 1; owner.loadHomeItems() }
    }
}
