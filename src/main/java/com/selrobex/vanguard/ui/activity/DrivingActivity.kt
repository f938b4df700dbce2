/*
 * Shows a paged list of driving records in a RecyclerView with pull-to-refresh. initView builds
 * the adapter and list first, then initData and each refresh call getList. getList sends pageNo
 * and a page size of 20 through the view model, with events routed to viewModel.eventFlow. A
 * collector built with this activity is started in initObservers.
 */
package com.selrobex.vanguard.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityDrivingBinding
import com.selrobex.vanguard.model.DrivingViewModel
import unnamed.AppUtils
import unnamed.DrivingAdapter
import unnamed.DrivingListContinuation
import unnamed.DrivingStateCollector
import unnamed.I
import kotlinx.coroutines.CoroutineScope

/**
 * Description: 行驶中列表页面
 */
class DrivingActivity : BaseActivity<DrivingViewModel, ActivityDrivingBinding>() {

    /**
     * Assigned in initView, so any use before initView throws an uninitialized-property error.
     */
    lateinit var adapter: DrivingAdapter
    /**
     * A 1-based page number sent with every request. Only the refresh listener resets it here.
     */
    var pageNo = 1

    /** 初始化 RecyclerView，设置 Adapter、布局和分割线 */
    override fun initView() {
        //设置标题
        setToolbarTitle(getString(R.string.is_driving))
        // The adapter starts with no data, so the empty layout set next shows until items arrive.
        adapter = DrivingAdapter(null)
        adapter.initAdapter()
        adapter.setEmptyLayout(mContext, R.layout.adapter_empty)
        adapter.setAnimationEnabled(
            false
        )
        binding.rc.layoutManager =
            LinearLayoutManager(mContext)
        binding.rc.addItemDecoration(AppUtils.createBoundedValue(12f, 8, true))
        binding.rc.adapter = adapter
    }

    /**
     * 功能：绑定 refreshLayout 下拉刷新事件
     * 控制逻辑：触发刷新 → 重置页码为第一页，触发数据刷新
     */
    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            // The page is reset before loading, so a pull-to-refresh always reloads from page 1.
            pageNo = 1
            getList()
        }

    }

    override fun initData() {
        getList()
    }

    /**
     * 功能：在 scope 中启动行驶中状态的收集
     */
    override fun initObservers(scope: CoroutineScope) {
        scope.I(collectBlock = DrivingStateCollector(this))
    }

    fun getList() {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["pageNo"] = pageNo //页码
        params["pageSize"] = 20 //分页大小
        // The request is passed as a lambda, and its events go to eventFlow, which the collector
        // started in initObservers can observe.
        viewModel.launch({ DrivingListContinuation(viewModel, params) }, viewModel.eventFlow)

    }
}
