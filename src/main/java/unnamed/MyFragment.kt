/*
 * Fragment that gives eight buttons their own ActivityLaunchAction codes, 0 to 7, and starts a
 * data observer and an event observer in the scope it is given. It also asks the view model for
 * the user balance every time it resumes.
 */
package unnamed

import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentMyBinding
import com.selrobex.vanguard.model.MyViewModel
import unnamed.ViewClickBinder.setClickHandler

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {
    override fun initClick() {
        // Each button is told apart only by its code; ActivityLaunchAction decides what each code
        // does.
        setClickHandler((binding as FragmentMyBinding).btnInfo, ActivityLaunchAction(this, 0))
        setClickHandler((binding as FragmentMyBinding).btnRecharge, ActivityLaunchAction(this, 1))
        setClickHandler((binding as FragmentMyBinding).btnMyAppointment, ActivityLaunchAction(this, 2))
        setClickHandler((binding as FragmentMyBinding).btnBattleRecord, ActivityLaunchAction(this, 3))
        setClickHandler((binding as FragmentMyBinding).btnMyAppeal, ActivityLaunchAction(this, 4))
        setClickHandler((binding as FragmentMyBinding).btnSwitch, ActivityLaunchAction(this, 5))
        setClickHandler((binding as FragmentMyBinding).btnService, ActivityLaunchAction(this, 6))
        setClickHandler((binding as FragmentMyBinding).btnSetting, ActivityLaunchAction(this, 7))
    }

    override fun initData() {
    }

    override fun initObservers(scope: CoroutineScope) {
        // Both observers are launched the same way in the given scope, so they run side by side.
        CoroutineLauncher.launch(scope, null, MyDataObserver(this, null), 3)
        CoroutineLauncher.launch(scope, null, MyEventObserver(this, null), 3)
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // Runs on every resume, not just the first, so the balance is fetched again each time the
        // fragment returns; showLoading false means no loading indicator.
        viewModel.launch(UserBalanceRequest(viewModel, null), BalanceUpdateCoroutine(viewModel, null), showLoading = false)
    }
}
