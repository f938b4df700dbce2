/*
 * Collects the fragment's visibility events into a PlaceCarListFragmentCollector; the cast throws
 * unless the view model is a PlaceCarListViewModel.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 事件监听协程
 * @param fragment Fragment
 */
class PlaceCarListCollector(private val fragment: PlaceCarListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as PlaceCarListViewModel).visibilityEventFlow.collect(PlaceCarListFragmentCollector(fragment, 1))
    }
}
