package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel

class PlaceCarListCoroutine(private val fragment: PlaceCarListFragment) {
    /**
     * Suspends until the collecting scope is cancelled; each visibility event goes to the fragment
     * collector with mode 0.
     */
    suspend fun run() {
        (fragment.viewModel as PlaceCarListViewModel)
            .visibilityEventFlow.source
            .collect(PlaceCarListFragmentCollector(fragment, 0))
    }
}
