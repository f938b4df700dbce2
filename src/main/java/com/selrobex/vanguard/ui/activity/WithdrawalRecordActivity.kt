/*
 * Shows withdrawal records in a vertical list and asks for a page of them on open and on each
 * pull-to-refresh. getList builds the request from pageNo and a fixed page size and hands it to
 * the view model. WithdrawalRecordCollector, given this activity, handles the results, and adapter
 * is lateinit, assigned in initView.
 */
package com.selrobex.vanguard.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityWithdrawalRecordBinding
import com.selrobex.vanguard.model.WithdrawalRecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.WithdrawalAdapter
import unnamed.WithdrawalRecordCollector
import unnamed.fetchRecords

/**
 * 提现记录
 */
class WithdrawalRecordActivity :
    BaseActivity<WithdrawalRecordViewModel, ActivityWithdrawalRecordBinding>() {
    /**
     * Page number sent with each request; starts at 1 and is not changed anywhere in this class.
     */
    var pageNo: Int = 1
    lateinit var adapter: WithdrawalAdapter
    override fun initView() {
        setToolbarTitle(getString(R.string.withdrawal_record))
        // Starts with no data, so the empty layout shows until items arrive; item animation is
        // off.
        adapter = WithdrawalAdapter(null)
        adapter.setup()
        adapter.setEmptyLayout(mContext, R.layout.adapter_empty)
        adapter.animationEnabled = false
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        // The spacing arguments 12F, 8 and true go to AppUtils.createBoundedValue as they are.
        binding.rc.addItemDecoration(AppUtils.createBoundedValue(12F, 8, true))
        binding.rc.adapter = adapter
    }

    override fun initData() {
        getList()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            WithdrawalRecordCollector(this@WithdrawalRecordActivity).collectEvents()
        }
    }

    override fun initClick() {
        // Refresh resends the current pageNo rather than resetting it to 1.
        binding.refresh.setOnRefreshListener {
            getList()
        }
    }

    fun getList() {
        // Sends pageNo and a page size of 20 under the key "PageSize"; the map keeps insertion
        // order.
        val params = linkedMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("PageSize", 20)
        }
        viewModel.fetchRecords(params)
    }
}
