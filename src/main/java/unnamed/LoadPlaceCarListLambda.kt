/*
 * Passes each value of the fragment's car list state to a PlaceCarListFragmentCollector; because
 * it is collected as a SharedFlow, the call runs until its coroutine is cancelled.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel
import kotlinx.coroutines.flow.SharedFlow

class LoadPlaceCarListLambda(
    private val fragment: PlaceCarListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (fragment.viewModel as PlaceCarListViewModel).carListStateFlow
        val collector = PlaceCarListFragmentCollector(
            fragment,
            2
        )
        (result as SharedFlow<Any?>)
            .collect(collector)
    }
}
