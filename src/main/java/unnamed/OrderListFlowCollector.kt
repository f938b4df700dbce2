/*
 * Collects the view model's event stream with a ViewEventCollector built from 11 and the activity.
 */
package unnamed

import com.selrobex.vanguard.model.OrderListViewModel
import com.selrobex.vanguard.ui.activity.OrderListActivity

suspend fun OrderListActivity.orderListFlowCollector() {
    val eventStream = viewModel.eventStream
    eventStream.flow.collect(ViewEventCollector(11, this))
}
