package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.bean.BatteryListBean
import com.selrobex.vanguard.model.ConsumptionRecordsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Routes the view model's event stream into this fragment's list: page one replaces the rows, later
 * pages are appended (a page without a list leaves them as they are).
 */
class ConsumptionRecordsCollector(private val fragment: ConsumptionRecordsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        (fragment.viewModel as ConsumptionRecordsViewModel).eventStream.source.collect {
            val items = (it as BaseList<BatteryListBean>).list
            if (fragment.currentPage == 1) {
                fragment.adapter.submitList(items.orEmpty())
            } else if (items != null) {
                fragment.adapter.addAll(items)
            }
        }
    }
}
