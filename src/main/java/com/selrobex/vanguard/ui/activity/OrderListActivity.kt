/*
 * Shows a paged list of orders with an empty-state view and pull to refresh. initView builds the
 * adapter and attaches it to the RecyclerView. initData and each refresh call getList, whose
 * outcome comes back through the view model's eventFlow to initObservers; initObservers hands the
 * list, or the failure, to the adapter together with the refresh layout. pageNo is shared between
 * the refresh listener and getList, and it is only ever set to 1 here.
 */
package com.selrobex.vanguard.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityOrderListBinding
import com.selrobex.vanguard.model.OrderListViewModel
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.OrderAdapter
import unnamed.OrderListEvent
import unnamed.OrderListLoader
import kotlinx.coroutines.CoroutineScope

class OrderListActivity : BaseActivity<OrderListViewModel, ActivityOrderListBinding>() {

    lateinit var adapter: OrderAdapter

    var pageNo = 1

    override fun initView() {
        setToolbarTitle(getString(R.string.order_list))
        adapter = OrderAdapter(null).apply {
            enableStateView()
            setStateViewLayout(mContext, R.layout.adapter_empty)
            setUseStateViewSize(false)
        }
        binding.rc.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(AppUtils.createBoundedValue(12F, 8, true))
            adapter = this@OrderListActivity.adapter
        }
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            // getList reads pageNo when it builds the request map, so the reset has to come first
            // for the refresh to ask for page 1.
            pageNo = 1
            getList()
        }
    }

    override fun initObservers(wq: CoroutineScope) {
        wq.launch {
            viewModel.eventFlow.collect {
                when (it) {
                    is OrderListEvent.Success -> {
                        // The refresh layout goes to the adapter with the data, the same as on
                        // failure, so either outcome reaches the view that started the load.
                        adapter.submitList(it.data, binding.refresh)
                    }

                    is OrderListEvent.FAILED -> {
                        adapter.showLoadFailed(binding.refresh)
                    }
                }
            }
        }
    }

    override fun initData() {
        getList()
    }

    /**
     * A null response, or a response with a null list, becomes an empty list before Success is
     * emitted, so the collector never gets null data.
     */
    fun getList() {
        // Requests a fixed page size of 20 using the current pageNo; the results arrive on
        // eventFlow (a page or a failure), not as a return value.
        viewModel.launch(OrderListLoader(viewModel,
            mutableMapOf<String, Any>().apply {
                put("pageNo", pageNo)
                put("pageSize", 20)
            }), { viewModel.eventFlow.emit(OrderListEvent.Success(it?.list.orEmpty())) },
            { viewModel.eventFlow.emit(OrderListEvent.FAILED) })
    }

}
