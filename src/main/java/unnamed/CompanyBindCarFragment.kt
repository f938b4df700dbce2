/*
 * Hosts a horizontal tab list over a three-page ViewPager2 and keeps a car count up to date. Tab
 * clicks set the pager's current page, and page changes go to a PageChangeCallback given this
 * fragment. The count is requested at startup, after every SUCCESS bind-car event and on each
 * msg_refresh_car_count message. tabAdapter is lateinit and built in initView, so initClick must
 * run after it.
 */
package unnamed

import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyBindCarBinding
import com.selrobex.vanguard.model.CompanyBindCarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompanyBindCarFragment : BaseFragment<CompanyBindCarViewModel, FragmentCompanyBindCarBinding>() {

    lateinit var tabAdapter: TabAdapter
    lateinit var pagerAdapter: FragmentAdapter

    override fun initView() {
        // 初始化 RecyclerView
        tabAdapter = TabAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }

        // 初始化 ViewPager2
        pagerAdapter = FragmentAdapter(childFragmentManager, lifecycle)
        binding.viewPager.apply {
            isUserInputEnabled = true
            adapter = pagerAdapter
            // With three pages, a limit of 2 keeps every page alive once created, so switching
            // tabs does not rebuild the lists.
            offscreenPageLimit = 2
        }

        // 数据构造
        val placeCarListOnline = PlaceCarListFragment().apply {
            arguments = Bundle().apply {
                putInt("hide", 0)
            }
        }
        val placeCarListDown = PlaceCarListFragment().apply {
            arguments = Bundle().apply {
                putInt("hide", 1)
            }
        }
        val faultCarListDown = CompanyFaultCarFragment()
        // Pager index equals tab position: 0 is the hide=0 list, 1 the hide=1 list and 2 the fault
        // list.
        pagerAdapter.fragments = arrayListOf(placeCarListOnline, placeCarListDown, faultCarListDown)
        // The list is assigned after the adapter is attached, so the pager must be told to reload.
        pagerAdapter.notifyDataSetChanged()
    }

    override fun initClick() {
        // RecyclerView 切换事件
        tabAdapter.onItemClick = { position: Int -> binding.viewPager.currentItem = position }
        // ViewPager 切换事件
        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this)) // 使用 PageChangeCallback 为 ViewPager 设置页面切换监听器
    }

    override fun initData() {
        refreshCarCount()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch { collectCompanyBindCarState() }
        // This runs in its own coroutine because collect suspends until its flow completes and
        // would otherwise hold up the other collector.
        scope.launch {
            viewModel.bindCarEvent.collect { event: BindCarObserver ->
                when (event) {
                    BindCarObserver.SUCCESS -> {
                        ToastUtil.show(R.string.operate_success)
                        refreshCarCount()
                    }
                    // A failure only shows a toast and does not reload the count.
                    BindCarObserver.FAILURE -> {
                        ToastUtil.show(R.string.operate_fail)
                    }
                }
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            R.id.msg_refresh_car_count-> {
                refreshCarCount()
            }
        }
    }

    fun refreshCarCount() {
        // The request is sent with an empty map, and its result goes to onCarCountLoaded.
        val params = LinkedHashMap<String, Any>()
        viewModel.launch(
            { carStatisticsRequest(viewModel, params) },
            { viewModel.onCarCountLoaded(it) }
        )
    }
}
