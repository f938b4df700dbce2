/*
 * Each emission of eventStreamTwo resets the fragment to page 1 and reloads its data.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyFaultCarViewModel

suspend fun CompanyFaultCarFlowCollector2(fragment: CompanyFaultCarFragment) {
    val f = (fragment.viewModel as CompanyFaultCarViewModel).eventStreamTwo
    f.flow.collect { fragment.pageNo = 1; fragment.initData() }
}
