/*
 * Links a tab bar to a ViewPager2 of two child fragments in both directions. TabTitleAdapter gets
 * the pager so tab taps can switch pages, and MagicIndicatorPageListener moves the indicator when
 * the page changes. The add button only opens AddCarActivity; this fragment loads no data and
 * observes nothing itself.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyCarBinding
import com.selrobex.vanguard.model.CompanyCarViewModel
import com.selrobex.vanguard.ui.activity.AddCarActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The company cars tab: the cars bound to a place and the unbound ones, two pages under a tab bar;
 * the add button opens the new car form.
 */
class CarFragment : BaseFragment<CompanyCarViewModel, FragmentCompanyCarBinding>() {
    override fun initView() {
        // "Bound" and "unbound", in the order of the pages below.
        val titles = arrayListOf("\u5df2\u7ed1\u5b9a", "\u672a\u7ed1\u5b9a")
        val navigator = TabNavigator(mContext)
        navigator.setAdjustMode(false)
        navigator.setAdapter(TabTitleAdapter(titles, 16f, binding.viewPager))
        // The navigator must have its adapter before it is attached to the indicator, so the
        // titles exist when the bar is drawn.
        binding.tabIndicator.navigator = navigator
        // childFragmentManager and this fragment's lifecycle tie the pages to this fragment, so
        // they are restored and destroyed with it.
        val pages = FragmentAdapter(childFragmentManager, lifecycle)
        // Titles and fragments are matched by index, so reordering one list needs the same change
        // in the other.
        pages.fragments = arrayListOf(CompanyBindCarFragment(), CompanyUnboundCarFragment())
        binding.viewPager.adapter = pages
        // Registered after the adapter is set, so page changes from swipes as well as tab taps
        // update the indicator.
        binding.viewPager.registerOnPageChangeCallback(MagicIndicatorPageListener(binding.tabIndicator))
    }

    override fun initClick() {
        ViewClickBinder.setClickHandler(binding.addButton) { startActivity(Intent(requireContext(), AddCarActivity::class.java)) }
    }

    override fun initData() {}

    override fun initObservers(scope: CoroutineScope) {}
}
