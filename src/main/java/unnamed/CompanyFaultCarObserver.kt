package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel

suspend fun CompanyFaultCarFragment.companyFaultCarObserver() {
    val eventStream = (viewModel as CompanyFaultCarViewModel).eventStream
    // Suspends for as long as the flow stays active, so launch it in a lifecycle scope.
    eventStream.flow.collect(CompanyFaultCarEventCollector(this, 0))
}
