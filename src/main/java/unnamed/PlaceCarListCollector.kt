package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel

/**
 * 事件监听协程
 * @param fragment Fragment
 */
class PlaceCarListCollector(private val fragment: PlaceCarListFragment) {
    /**
     * This never returns normally; collection stops only on cancellation.
     */
    suspend fun invokeSuspend(): Nothing {
        (fragment.viewModel as PlaceCarListViewModel).visibilityEventFlow.collect(PlaceCarListFragmentHandler(fragment, 1))
    }
}
