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
    lateinit var pagerAdapter: FragmentAdapter
    var pageChangeListener: TabBinding? = null
    val bannerItems: ArrayList<Any> = ArrayList()

    /**
     * Area changes arrive as messages, so the label is refreshed here as well as in initData.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            R.id.msg_change_area -> {
                binding.tvArea.text = SessionManager.instance().currentArea().agentName
            }
        }
    }

    override fun initClick() {
        binding.banner.setOnBannerListener(BannerClickListener(8))
        binding.appBar.addListener(AppBarListener(1, this))
        ClickHelper.setOnClick(binding.btnArea, HomeButtonClick(this, 0))
        ClickHelper.setOnClick(binding.btnPlayRandom, HomeButtonClick(this, 1))
        ClickHelper.setOnClick(binding.btnPlayTeam, HomeButtonClick(this, 2))
    }

    /**
     * Both loads start at once; each result is posted to its own state holder.
     */
    override fun initData() {
        binding.tvArea.text = SessionManager.instance().currentArea().agentName
        val vm = viewModel
        vm.launch({ HomeDataLoad(vm).call() }, vm.homeData)
        val vm2 = viewModel
        vm2.launch({ HomeModeListLoad(vm2).call() }, vm2.modeList)
    }

    /**
     * Observers run in the given scope, so they stop when that scope is cancelled.
     */
    override fun initObservers(coroutineScope: CoroutineScope) {
        coroutineScope.launch { HomeLoadObserver(this@HomeFragment).observe() }
        coroutineScope.launch { HomeViewModelObserver(this@HomeFragment).observe() }
    }

    /**
     * Tying the banner to this lifecycle lets it pause and resume with the fragment.
     */
    override fun initView() {
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(context), false)
            .setIndicatorGravity(2)
        binding.banner.setAdapter(ImageBannerAdapter(0, null))
        // The tab listener is kept so the tabs and pager stay in sync.
        pageChangeListener = TabBinder.setup(
            mContext, binding.tab, binding.viewpager, bannerItems, 48
        )
        // Fragment pages are hosted by the child manager and follow this fragment's lifecycle.
        pagerAdapter = FragmentAdapter(childFragmentManager, lifecycle)
        binding.viewpager.adapter = pagerAdapter
        val magicIndicator = binding.tab
        // Page changes are sent back to the tab indicator so it follows swipes.
        val callback = MagicIndicatorPageListener(magicIndicator)
        binding.viewpager.registerOnPageChangeCallback(callback)
    }
}
