/*
 * Collects the fault-car view model's event stream into the fragment's list: page 1 replaces the
 * adapter data and ends the refresh, while later pages append and end load-more.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.model.CompanyFaultCarViewModel

suspend fun CompanyFaultCarFragment.companyFaultCarObserver() {
    val eventStream = (viewModel as CompanyFaultCarViewModel).eventStream
    eventStream.flow.collect {
        if (pageNo == 1) {
            adapter.setData((it as BaseList<*>?)?.list, null)
            binding.refreshLayout.finishRefresh()
        } else {
            (it as BaseList<*>?)?.list?.let { list -> adapter.addData(list) }
            binding.refreshLayout.finishLoadMore()
        }
    }
}
