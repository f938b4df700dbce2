/*
 * Lists the user's complaint records. initView sets up the adapter and its item spacing, and
 * initData and pull-to-refresh both request page pageNo. Every eventStream emission is handled by
 * ViewEventCollector with kind 7 and this activity.
 */
package com.selrobex.vanguard.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityComplaintRecordBinding
import com.selrobex.vanguard.model.ComplaintRecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.ComplaintAdapter
import unnamed.ViewEventCollector
import unnamed.getList

class ComplaintRecordActivity : BaseActivity<ComplaintRecordViewModel, ActivityComplaintRecordBinding>() {

    var pageNo = 1
    /**
     * Built with no initial data in initAdapter, which initView runs.
     */
    lateinit var adapter: ComplaintAdapter

    private fun initAdapter(){
        adapter = ComplaintAdapter(null)
        adapter.setup()
        adapter.setEmptyView(mContext,R.layout.adapter_empty)
        adapter.setUseEmpty(false)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.addItemDecoration(AppUtils.createBoundedValue(10f, 8, true))
        binding.rc.adapter = adapter
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.my_complaint))
        initAdapter()
    }

    override fun initData() {
        getList()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            // Page 1 replaces the list, a later page is appended (collector kind 7).
            viewModel.eventStream.collect(ViewEventCollector(7, this@ComplaintRecordActivity))
        }
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener{
            getList()
        }
    }

    fun getList(){
        // Sends the current pageNo, which starts at 1; a refresh asks again for that same page.
        viewModel.getList(pageNo)
    }

}
