/*
 * Lists the order entries for one campaign, whose id comes from the launching intent. initData and
 * pull to refresh both call getList, which emits Success or FAILED on the view model's eventFlow.
 * initObservers passes a successful list to the adapter with the refresh layout. The companion's
 * onRefresh repeats the listener's two steps for callers that hold an activity reference.
 */
package com.selrobex.vanguard.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityOrderListItemBinding
import com.selrobex.vanguard.model.OrderListItemViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.OrderDetailListRequest
import unnamed.OrderListItemAdapter
import unnamed.OrderListItemEvent
import kotlinx.coroutines.CoroutineScope

class OrderListItemActivity : BaseActivity<OrderListItemViewModel, ActivityOrderListItemBinding>() {

    lateinit var adapter: OrderListItemAdapter

    /**
     * Read once, on first access. If the extra is missing it is null, and it is then sent as a
     * null value under "campaignId".
     */
    private val campaignId: String? by lazy { intent.getStringExtra("campaignId") }

    override fun initView() {
        setToolbarTitle(getString(R.string.order_list))
        adapter = OrderListItemAdapter(null).apply {
            enableStateView()
            setStateViewLayout(mContext, R.layout.adapter_empty)
            setUseStateViewSize(false)
        }
        binding.rc.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(AppUtils.createBoundedValue(12F, 8, true))
            adapter = this@OrderListItemActivity.adapter
        }
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            // finishRefresh runs as soon as getList has started the request, not when its result
            // arrives, so the spinner can stop before the list changes.
            getList()
            (it as SmartRefreshLayout).finishRefresh()
        }
    }

    override fun initObservers(wq: CoroutineScope) {
        wq.launch {
            viewModel.eventFlow.collect {
                // Only Success changes the screen. FAILED is collected and dropped, which leaves
                // the current list and the refresh layout as they were.
                when (it) {
                    is OrderListItemEvent.Success -> {
                        adapter.refreshList(it.data, binding.refresh)
                    }

                    is OrderListItemEvent.FAILED -> {
                    }
                }
            }
        }
    }

    override fun initData() {
        getList()
    }

    /**
     * There is no paging here, only the campaign id. A null result is emitted as an empty list.
     */
    private fun getList() {
        viewModel.launch(OrderDetailListRequest(viewModel,
            mutableMapOf<String, Any?>().apply {
                // The map's value type is Any? so that a null campaignId can be put in.
                put("campaignId", campaignId)
            }), { viewModel.eventFlow.emit(OrderListItemEvent.Success(it.orEmpty())) },
            { viewModel.eventFlow.emit(OrderListItemEvent.FAILED) })
    }

    companion object {
        /** A pull to refresh, as the listener set in initClick handles it. */
        @JvmStatic
        fun onRefresh(activity: OrderListItemActivity, layout: RefreshLayout) {
            activity.getList()
            (layout as SmartRefreshLayout).finishRefresh()
        }
    }
}
