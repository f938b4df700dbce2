/*
 * Six suspend function objects that each take a CoroutineScope and collect one view-model flow for
 * HomeItemFragment. Five of them pass values to a fresh FragmentEventHandler with a case number,
 * and the reservation observer reloads the list itself. A collect on a flow that keeps emitting
 * does not return, so each observer needs its own coroutine rather than running after another.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * HomeItemFragment's observers: each hands one of its view model's flows to FragmentEventHandler
 * under the case that reads that flow's values.
 */

/** The place list pages (stateStream) -> case 0. */
class HomeItemListObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Case 0 tells the handler that the values are list pages.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.stateStream.collect(FragmentEventHandler(fragment, 0))
}

/** Whether a tapped place may be reserved (eventStream: place id, limited) -> case 1. */
class HomeItemRefreshObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Each case number must match the branch in FragmentEventHandler that reads this flow's
     * values; changing one side alone sends values to the wrong branch.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.eventStream.collect(FragmentEventHandler(fragment, 1))
}

/** A reservation went through (eventStreamTwo): the places reload from the first page. */
class HomeItemLoadMoreObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The values are ignored, and any emission triggers the reload.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.eventStreamTwo.collect {
        // Reset before loading, so the reload fetches page 1 rather than the next page.
        fragment.pageNo = 1
        fragment.loadHomeItems()
    }
}

/** A place's balance (eventStreamThree: place id, balance) -> case 2. */
class HomeItemEmptyObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.eventStreamThree.collect(FragmentEventHandler(fragment, 2))
}

/** A place's packages to choose from (eventStreamFour) -> case 3. */
class HomeItemErrorObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.eventStreamFour.collect(FragmentEventHandler(fragment, 3))
}

/** The created game (eventStreamFive) -> case 4, the car choice. */
class HomeItemLoadingObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.eventStreamFive.collect(FragmentEventHandler(fragment, 4))
}

/** The places available instead (eventStreamSix) -> the last case. */
class HomeItemAreaObserver(private val fragment: HomeItemFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.eventStreamSix.collect(FragmentEventHandler(fragment, 5))
}
