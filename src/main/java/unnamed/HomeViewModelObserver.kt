package unnamed

import com.selrobex.vanguard.model.HomeViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * The casts assume the viewModel is a HomeViewModel and the flow is a SharedFlow.
 */
suspend fun HomeFragment.homeViewModelObserver() {
    ((viewModel as HomeViewModel).eventStreamTwo.flow as SharedFlow<*>)
        .collect(HomeFragmentCollector(this, 1))
}

/** HomeFragment's mode list observer: [homeViewModelObserver]. */
class HomeViewModelObserver(private val fragment: HomeFragment) {
    suspend fun observe() = fragment.homeViewModelObserver()
}
