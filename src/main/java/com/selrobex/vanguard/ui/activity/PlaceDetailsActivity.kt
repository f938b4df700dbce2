/*
 * Shows one place: a photo banner, a title, a car-count summary, a horizontal row of mode labels,
 * and two tabbed pages of car lists. initView sets up these views with no content. initData and a
 * msg_refresh_place_details message both send the same detail request, keyed by the intent's "id"
 * extra, and eventFlow brings the result back to initObservers. A PlaceDetailsEvent.SUCCESS goes
 * straight to setData, which fills every view and rebuilds both pages. Scrolling the app bar fades
 * the banner, the summary and the labels.
 */
package com.selrobex.vanguard.ui.activity

import android.os.Bundle
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.databinding.ActivityPlaceDetailsBinding
import com.selrobex.vanguard.model.PlaceDetailsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import unnamed.FragmentAdapter
import unnamed.ImageBannerAdapter
import unnamed.LabAdapter
import unnamed.ListArgsFragment
import unnamed.ListFactory
import unnamed.MagicIndicatorPageListener
import unnamed.PlaceDetailRequest
import unnamed.PlaceDetailsEvent
import unnamed.TabBinder
import unnamed.ViewEventCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class PlaceDetailsActivity : BaseActivity<PlaceDetailsViewModel, ActivityPlaceDetailsBinding>() {

    private lateinit var labAdapter: LabAdapter
    private lateinit var pagerAdapter: FragmentAdapter

    private val id: String? by lazy { intent.getStringExtra("id") }

    override fun initView() {
        this.init()
    }

    override fun initClick() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val t = (-verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat())
            val anim = 1 - t
            binding.banner.alpha = anim
            binding.tvCarStatus.alpha = anim
            binding.rcLab.alpha = anim
        })
    }

    override fun initObservers(wq: CoroutineScope) {
        wq.launch {
            viewModel.eventFlow.collect {
                when (it) {
                    // The request's result, as the launch hands it on (kind 13: setData).
                    is PlaceBean -> ViewEventCollector(13, this@PlaceDetailsActivity).emit(it)

                    is PlaceDetailsEvent.SUCCESS -> {
                        setData(it.data)
                    }

                    is PlaceDetailsEvent.FAILED -> {
                    }
                }
            }
        }
    }

    override fun initData() {
        // The map allows a null key and null values, so a missing "id" extra is still sent, as
        // null.
        viewModel.launch(PlaceDetailRequest(viewModel,
            mutableMapOf<String?, Any?>().apply {
                put("id", id)
            }, null), viewModel.eventFlow)
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        when (message.what) {
            // This repeats the initData request, so the screen reloads whenever this message
            // arrives. The result comes back through the same eventFlow and observer branches.
            R.id.msg_refresh_place_details -> {
                viewModel.launch(PlaceDetailRequest(viewModel,
                    mutableMapOf<String?, Any?>().apply {
                        put("id", id)
                    }, null), viewModel.eventFlow)
            }
        }
    }

    private fun init() {
        // 图片
        binding.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(mContext))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        // The banner starts with no images; setData supplies them from the place's photoUrl.
        binding.banner.setAdapter(ImageBannerAdapter(1, null))

        // Tab配置
        val list = ListFactory.arrayListOf("在线战车", "离线战车")
        // The two tab titles line up with the two fragments that setData adds: the first tab for
        // the online list, the second for the offline list.
        TabBinder.bindTabs(mContext, binding.tab, binding.viewpager, list, 48)

        pagerAdapter = FragmentAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = pagerAdapter
        // 联动配置
        val tabIndicator = binding.tab
        binding.viewpager.registerOnPageChangeCallback(MagicIndicatorPageListener(tabIndicator))

        // 类型配置
        binding.rcLab.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        labAdapter = LabAdapter(null)
        binding.rcLab.adapter = labAdapter

    }

    fun setData(bean: PlaceBean?) {
        // A null bean leaves every view unchanged.
        bean?.run {
            binding.tvTitle.text = name
            binding.banner.setDatas(
                photoUrl?.split(",")?.filter {
                    it.isNotEmpty()
                }
            )
            // The format receives the total car count, then the online count, then the driver
            // count, each as a string. For example, 3 online and 2 offline give "5" and "3",
            // followed by the driver count.
            binding.tvCarStatus.text = String.format(
                getString(R.string.all_car_status_1),
                (onlineCount + offlineCount).toString(),
                "$onlineCount",
                "$driverCount"
            )
            labAdapter.submitList(modeList, null)
            // Every call builds two new fragments and replaces the old ones. Each gets its car
            // list under the "list" argument key, online first and offline second, to match the
            // tab order.
            val fs: MutableList<Fragment> = mutableListOf<Fragment>().apply {
                add(ListArgsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("list", onlineCarList)
                    }
                })
                add(ListArgsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("list", offlineCarList)
                    }
                })
            }
            pagerAdapter.fragments = fs
            // The fragments list was swapped directly, so the pager adapter must be told to rebind
            // its pages.
            pagerAdapter.notifyDataSetChanged()
        }
    }

}
