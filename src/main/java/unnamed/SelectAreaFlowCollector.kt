package unnamed

import com.selrobex.vanguard.model.SelectAreaViewModel
import com.selrobex.vanguard.ui.activity.SelectAreaActivity

suspend fun SelectAreaActivity.selectAreaFlowCollector() {
    val eventStreamTwo = (viewModel as SelectAreaViewModel).eventStreamTwo
    // Collects eventStreamTwo, not the primary stream, until the calling scope is cancelled.
    eventStreamTwo.flow.collect(SelectAreaEventCollector(this, 1))
}
