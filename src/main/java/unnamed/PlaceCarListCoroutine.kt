/*
 * Collects the place car list view model's visibility events and hands each one to a collector
 * bound to the fragment.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel
import kotlinx.coroutines.CoroutineScope

class PlaceCarListCoroutine(private val fragment: PlaceCarListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as PlaceCarListViewModel)
            .visibilityEventFlow
            .collect(PlaceCarListFragmentCollector(fragment, 0))
    }
}
