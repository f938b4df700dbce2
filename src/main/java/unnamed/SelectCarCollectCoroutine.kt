/*
 * Collects the view model's error events into a collector bound to this activity; never returns
 * normally.
 */
package unnamed

suspend fun com.selrobex.vanguard.ui.activity.SelectCarActivity.collectSelectCarErrors(): Nothing =
        viewModel.errorEventFlow.collect(SelectCarEventCollector(this, 4))
