/*
 * Shows the user's recharge records as a paged list. The view is set up first, then page 1 is
 * requested, and the observer appends each page that loads and moves pageNo forward.
 * Pull-to-refresh resets pageNo to 1, clears the list and loads again. pageNo is shared by
 * loadRecords, the observer and the refresh listener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.ActivityRechargeRecordBinding
import com.selrobex.vanguard.model.RechargeRecordViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.HashMap

class RechargeRecordFragment : BaseFragment<RechargeRecordViewModel, ActivityRechargeRecordBinding>() {
    lateinit var adapter: RechargeRecordAdapter
    /**
     * Next page to request, starting at 1 and raised only after a page loads.
     */
    var pageNo = 1
    override fun initView() {
        adapter=RechargeRecordAdapter(null, 5).apply { initEmpty() }
        adapter.setEmptyView(mContext, R.layout.adapter_empty)
        adapter.setHasFooter(false)
        binding.rcList.layoutManager = LinearLayoutManager(mContext)
        binding.rcList.addItemDecoration(AppUtils.createBoundedValue(10f, 8, true))
        binding.rcList.adapter=adapter
    }


    override fun initData() {
        // First request uses page 1.
        loadRecords()
    }

    fun loadRecords() {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = 20
        // Results arrive through rechargeRecord, not as a return value.
        viewModel.getRechargeRecord(params)
    }

    override fun initObservers(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.rechargeRecord.collect {
                // Handles the loading, success and failure states of each result.
                it(
                    onLoading = {
                        if (pageNo==1) binding.llProgress.visibility = View.VISIBLE
                    },
                    onSuccess = {
                        binding.llProgress.visibility = View.GONE
                        pageNo++
                        adapter.addData(it)
                        binding.refreshLayout.finishRefresh()
                    },
                    onFailure = {
                        binding.llProgress.visibility = View.GONE
                        binding.refreshLayout.finishRefresh()
                    }
                )
            }
        }
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener {
            // Reset before clearing and loading, so the request asks for page 1 and the first-page
            // spinner shows.
            pageNo = 1
            adapter.removeAllData()
            loadRecords()
        }
    }


}
