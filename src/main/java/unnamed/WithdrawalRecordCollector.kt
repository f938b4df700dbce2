package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.ui.activity.WithdrawalRecordActivity

class WithdrawalRecordCollector(
    private val activity: WithdrawalRecordActivity
) {
    /**
     * Suspends for as long as the event stream keeps emitting. Each value is a page of records:
     * page one replaces the list, later pages are appended (a page without a list leaves it as it
     * is).
     */
    suspend fun collectEvents() {
        val vm = activity.viewModel
        vm.eventStream.collect {
            val items = (it as BaseList<*>).list
            activity.adapter.setLoadMoreEnabled(true)
            if (activity.pageNo == 1) {
                activity.adapter.setData(items, null)
            } else if (items != null) {
                activity.adapter.addData(items)
            }
        }
    }
}
