/*
 * Collects the view model's eventFlow and, on each Success event, refreshes the activity's adapter
 * with its data and refresh layout.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.OrderListItemActivity

class OrderListItemCollector(private val activity: OrderListItemActivity) {
    suspend fun run() {
        val viewModel = activity.viewModel
        viewModel.eventFlow.collect { if (it is OrderListItemEvent.Success) activity.adapter.refreshList(it.data, activity.binding.refresh) }
    }
}
