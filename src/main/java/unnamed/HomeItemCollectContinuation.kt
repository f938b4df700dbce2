package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

class HomeItemCollectContinuation(
    private val owner: HomeFragment
) {
    suspend fun run() {
        var cast = owner
        // Requires a HomeItemViewModel; collection suspends until the flow completes.
        var viewModel = cast.getViewModel()
        (viewModel as HomeItemViewModel).eventStreamTwo.flow.collect(UpdateAction.APPOINTMENT)
    }
}
