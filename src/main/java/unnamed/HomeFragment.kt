/*
 * Home screen fragment showing the user's agent name, a banner, a tab strip tied to a ViewPager2,
 * and three buttons that open other screens. initView builds the banner, tabs and pager adapter;
 * initClick wires listeners; initData starts two view-model loads that fill homeData and modeList;
 * initObservers starts two observers. handleEvent refreshes the area label when an area-change
 * message arrives.
 */
package unnamed

import android.os.Message
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentHomeBinding
import com.selrobex.vanguard.model.HomeViewModel
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeFragment: BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: FragmentAdapter
    var pageChangeListener: TabBinding? = null
    /**
     * Handed to TabBinder.bindTabs in initView as its item list; it starts empty.
     */
    val bannerItems: ArrayList<String> = ArrayList()

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            // Re-reads the current user on each area-change message so the label shows the newly
            // chosen agent name.
            R.id.msg_change_area -> {
                binding.tvArea.text = UserManager.instance.currentUser().agentName
            }
        }
    }

    override fun initClick() {
        binding.banner.setOnBannerListener(BannerClickListener(8))
        binding.appBar.addOnOffsetChangedListener(AppBarListener(1, this))
        ViewClickBinder.setClickHandler(binding.btnArea, ActivityLauncher(this, 0))
        ViewClickBinder.setClickHandler(binding.btnPlayRandom, ActivityLauncher(this, 1))
        ViewClickBinder.setClickHandler(binding.btnPlayTeam, ActivityLauncher(this, 2))
    }

    override fun initData() {
        binding.tvArea.text = UserManager.instance.currentUser().agentName
        val vm = viewModel
        // Each launch pairs a suspend loader with the view-model field meant to receive its
        // result.
        vm.launch({ HomeDataLoad(vm).call() }, vm.homeData)
        val vm2 = viewModel
        vm2.launch({ HomeModeListLoad(vm2).call() }, vm2.modeList)
    }

    override fun initObservers(coroutineScope: CoroutineScope) {
        // Started as separate coroutines so a long-suspending first observer cannot hold back the
        // second.
        coroutineScope.launch { HomeLoadObserver(this@HomeFragment).observe() }
        coroutineScope.launch { HomeViewModelObserver(this@HomeFragment).observe() }
    }

    override fun initView() {
        // The banner is tied to the fragment lifecycle first; the indicator calls are chained on
        // the returned banner.
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(context), false)
            .setIndicatorGravity(2)
        binding.banner.setAdapter(ImageBannerAdapter(0, null))
        pageChangeListener = TabBinder.bindTabs(
            mContext, binding.tab, binding.viewpager, bannerItems, 48
        )
        pagerAdapter = FragmentAdapter(childFragmentManager, lifecycle)
        binding.viewpager.adapter = pagerAdapter
        val magicIndicator = binding.tab
        // Forwards pager page changes to the magic indicator so the highlighted tab follows
        // swipes.
        val callback = MagicIndicatorPageListener(magicIndicator)
        binding.viewpager.registerOnPageChangeCallback(callback)
    }
}
