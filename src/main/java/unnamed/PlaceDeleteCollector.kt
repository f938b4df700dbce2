package unnamed

import com.selrobex.vanguard.R
import kotlinx.coroutines.CoroutineScope

/**
 * A place whose opening status changed (row position, old status) leaves this tab, and the tab of
 * its new status reloads.
 */
class PlaceDeleteCollector(private val fragment: CompanyPlaceFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects the view model's second event stream for as long as the calling coroutine runs.
     * Each value has to be a Pair of row position and old status.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventStreamTwo.collect {
            val (position, status) = it as Pair<*, *>
            // The range check skips a position the list no longer has, so a stale event does not
            // throw.
            if (position as Int in fragment.adapter.items.indices) fragment.adapter.removeAt(position)
            // An old status of 1 reloads tab 0, and any other old status reloads tab 1.
            MessageBus.post(R.id.msg_refresh_place, if (status == 1) 0 else 1)
        }
    }
}
