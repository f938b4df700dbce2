/*
 * Shows paged consumption records in a RecyclerView whose adapter starts empty. currentPage is the
 * shared state: initData loads it once, and pull-to-refresh resets it to 1 before reloading.
 * Results arrive through ConsumptionRecordsCollector, which is launched in the scope passed to
 * initObservers.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.ActivityConsumptionRecordsBinding
import com.selrobex.vanguard.model.ConsumptionRecordsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsumptionRecordsFragment :
    BaseFragment<ConsumptionRecordsViewModel, ActivityConsumptionRecordsBinding>() {

    lateinit var adapter: ListAdapterBase2
    var currentPage = 1

    override fun initView() {
        adapter = ListAdapterBase2(null)
        // The state view is switched on only while its empty layout is set, then switched off
        // again.
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(mContext, R.layout.adapter_empty)
        adapter.isStateViewEnable = false

        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.addItemDecoration(
            AppUtils.createBoundedValue(10f, 8, true)
        )
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener { refreshLayout ->
            currentPage = 1
            loadRecords()
            // This runs right after the request is issued, not when its data arrives.
            refreshLayout.finishRefresh(1000)
        }
    }

    override fun initData() {
        loadRecords()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch(block = ConsumptionRecordsCollector(this))
    }

    // Requests the current page of records (20 per page).
    fun loadRecords() {
        viewModel.consumptionList(currentPage)
    }

}
