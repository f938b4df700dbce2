package unnamed

import kotlinx.coroutines.CoroutineScope

/** Shows each place list the company place tab loads, and ends its pull to refresh. */
class PlaceRefreshCollector(private val fragment: CompanyPlaceFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects the view model's place stream for the life of the calling coroutine. Each value
     * replaces the whole list and ends any running refresh, and the empty-state view is switched
     * on from the first result onward.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventStream.collect {
            fragment.adapter.isStateViewEnable = true
            fragment.adapter.submitList(it as List<Any>?)
            fragment.binding.refreshLayout.finishRefresh()
        }
    }
}
