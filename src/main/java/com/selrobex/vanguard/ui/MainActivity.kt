/*
 * Builds the main screen as a swipe-locked pager of fragments chosen by the current account type,
 * switched by a custom bottom tab bar. initView fills the fragment list and the tab items in the
 * same order, so tab index equals page index, and the tab container's page-change listener
 * forwards each selected index to the pager. initData requests dictionary types and version data,
 * initObservers starts two collectors in the given scope, and a login-exit message ends the
 * session.
 */
package com.selrobex.vanguard.ui

import android.os.Message
import androidx.fragment.app.Fragment
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityMainBinding
import com.selrobex.vanguard.model.MainViewModel
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import unnamed.BackPressCallback
import unnamed.CarFragment
import unnamed.CompanyMyFragment
import unnamed.CompanyPlaceFragment2
import unnamed.CoroutineLauncher
import unnamed.CoroutineScope
import unnamed.CustomTabItem
import unnamed.HomeFragment
import unnamed.MainFlowCollector
import unnamed.MainPagerAdapter
import unnamed.MainViewModelCollector
import unnamed.MissingViewLogger
import unnamed.MyFragment
import unnamed.NavigationController
import unnamed.NavigationItem
import unnamed.PageChangeListener
import unnamed.TabClickListener
import unnamed.TabContainer
import unnamed.ToastUtil
import unnamed.UserCenter

class MainActivity : BaseActivity<MainViewModel,ActivityMainBinding>() {

    /**
     * Set once the tab bar is built; stays null until initView has run.
     */
    private  var mController: NavigationController? = null

   private val fragmentList = arrayListOf<Fragment>()

    /**
     * Builds one tab whose two drawables swap on selection, with a title that turns from white to
     * the theme color when checked.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String) : NavigationItem {
        val mainTab = CustomTabItem(this)
        mainTab.defaultDrawable = mainTab.context.getDrawable(drawable)
        mainTab.checkedDrawable = mainTab.context.getDrawable(checkedDrawable)
        mainTab.titleView.text = text
        mainTab.setTextDefaultColor(getColor(R.color.white))
        mainTab.setTextCheckedColor(getColor(R.color.default_theme))
        return mainTab
    }

    private fun setupBottomNavigationBar() {
        val navigationBar: PageNavigationView = binding.nv
        val pageItems = arrayListOf<NavigationItem>()
        // Account type 0 gets home and my pages; type 1 gets site, car and my pages. Any other
        // type leaves fragmentList empty while one tab is still added below.
        when(UserCenter.get().currentAccountType()) {
            0 -> {
                fragmentList.add(HomeFragment())
                pageItems.add(newItem(R.drawable.icon_home, R.drawable.icon_home_selected, getString(R.string.home_page)))
                // The member "my" page; its tab item is the one appended below.
                fragmentList.add(MyFragment())
            }
            1 -> {
                fragmentList.add(CompanyPlaceFragment2())
                pageItems.add(newItem(R.drawable.icon_place, R.drawable.icon_place_selected, getString(R.string.site)))
                fragmentList.add(CarFragment())
                pageItems.add(newItem(R.drawable.icon_car, R.drawable.icon_car_selected, getString(R.string.car)))
                fragmentList.add(CompanyMyFragment())
            }
        }

        // Appended for every account type, so it is always the last tab and lines up with the last
        // fragment added above; for type 1 that gives three tabs, site, car and my, at indexes 0,
        // 1 and 2.
        pageItems.add(newItem(R.drawable.icon_mine, R.drawable.icon_mine_selected, getString(R.string.my)))

        val pageAdapter = MainPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.vp.adapter = pageAdapter
        // Keeps every created page alive; the guard matters because the pager rejects a limit of
        // 0, which an empty list would give.
        if (fragmentList.isNotEmpty()) binding.vp.offscreenPageLimit = fragmentList.size
        // Swiping is off, so the page changes only through the tab callback below.
        binding.vp.isUserInputEnabled = false

        if (pageItems.size != 0) {
            // Builds the tab layout from the items and attaches it to the navigation bar
            val tabContainer = TabContainer(navigationBar.context)
            val items = tabContainer.items
            items.clear()
            items.addAll(pageItems)
            for (item in items) {
                item.setChecked(false)
                tabContainer.addView(item)
                item.setOnClickListener(TabClickListener(3, tabContainer, item))
            }
            // The first tab starts checked to match the pager, which opens on page 0.
            tabContainer.selectedIndex = 0
            items[0].setChecked(true)
            tabContainer.setPadding(0, navigationBar.a, 0, navigationBar.b)
            navigationBar.removeAllViews()
            navigationBar.addView(tabContainer)
            val controller = NavigationController()
            controller.tabContainer = tabContainer
            navigationBar.c = controller
            controller.tabContainer.listeners.add(navigationBar.d)
            val createdController = navigationBar.c
            mController = createdController
            // Tab selection drives the pager: choosing tab 1 for account type 1 calls
            // customPageChanged(1), which shows CarFragment without animation.
            createdController.tabContainer.simpleListeners.add(PageChangeListener { index, _ ->
                customPageChanged(index)
            })
            return
        }
        MissingViewLogger.report("must add a navigation item")
    }

    /**
     * 页面切换回调
     * @param position 当前选中的位置
     */
    private fun customPageChanged(position: Int) {
        binding.vp.setCurrentItem(position,false)
    }

    override fun initView() {
        setupBottomNavigationBar()
    }
    
    override fun initData() {
        viewModel.getDataDicType()
        viewModel.getVersion()
        // The account is fetched only for type 0, the same type that gets the home and my
        // pages.
        if (UserCenter.get().currentAccountType() == 0) {
            viewModel.fetchAccount()
        }
    }

    override fun initClick() {
        // The callback is tied to mContext's lifecycle, so the dispatcher drops it when that owner
        // is destroyed.
        onBackPressedDispatcher.addCallback(mContext, BackPressCallback(1, this))

    }

     val mHits = LongArray(2)

    val duration = 2000L;


    override fun handleEvent(msg: Message) {
        // The base handling runs first; only msg_login_exit is acted on here, with a toast and
        // then a logout.
        super.handleEvent(msg)
        if (msg.what == R.id.msg_login_exit) {
            ToastUtil.show(R.string.please_log_in_again)
            UserCenter.get().logout(mContext)
        }
    }

    override fun initObservers(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, MainFlowCollector(this, null), 3)
        CoroutineLauncher.launch(scope, null, MainViewModelCollector(this, null), 3)
    }



}
