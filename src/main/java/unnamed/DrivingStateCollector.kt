package unnamed

import com.selrobex.vanguard.model.DrivingViewModel
import com.selrobex.vanguard.ui.activity.DrivingActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Routes the driving view model's pages into this activity's list.
 */
class DrivingStateCollector(private val activity: DrivingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        (activity.viewModel as DrivingViewModel).eventStream.source.collect { list ->
            activity.adapter.setLoadMoreEnabled(true)
            // Page one replaces the list and later pages append; a null page list after page one
            // leaves the adapter as it was.
            if (activity.pageNo == 1) {
                activity.adapter.setData(list.list, null)
            } else {
                val items = list.list
                if (items != null) {
                    CarListAdapter.addData(activity.adapter, items)
                }
            }
        }
    }
}
