package unnamed

import com.selrobex.vanguard.model.HomeViewModel

/**
 * The cast assumes the viewModel is a HomeViewModel.
 */
suspend fun HomeFragment.homeViewModelObserver() {
    (viewModel as HomeViewModel).eventStreamTwo.flow
        .collect(HomeFragmentCollector(this, 1))
}

/** HomeFragment's mode list observer: [homeViewModelObserver]. */
class HomeViewModelObserver(private val fragment: HomeFragment) {
    suspend fun observe() = fragment.homeViewModelObserver()
}
