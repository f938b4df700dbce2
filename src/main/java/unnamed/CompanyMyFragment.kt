/*
 * Shows the current user's profile: a rounded avatar loaded with Coil, the nickname and the
 * number, plus five click targets and three observer coroutines launched on the supplied scope.
 * The balance is fetched again on every resume, with no loading indicator.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyMyBinding
import com.selrobex.vanguard.model.CompanyMyViewModel
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class CompanyMyFragment : BaseFragment<CompanyMyViewModel, FragmentCompanyMyBinding>() {

    override fun initView() {}

    override fun initData() {
        val bean = UserManager.instance.currentUser()
        val avatarImage = binding.avatarImage
        val avatar = bean.avatar
        val loader = ImageLoaders.get(avatarImage.context)
        val builder = ImageRequest.Builder(avatarImage.context)
        builder.data(avatar)
        builder.target(avatarImage)
        builder.crossfade(true)
        builder.error(R.drawable.pic_error)
        // The same 2dp radius goes on all four corners, and the error drawable is shown if the
        // avatar fails to load.
        val radius = DensityUtils.dp2px(2.0f).toFloat()
        builder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        val request = builder.build()
        loader.enqueue(request)

        binding.nameText.text=bean.nickname
        // Formats the user's number into the id string resource.
        binding.idText.text=getString(R.string.id,bean.no)

    }

    override fun initObservers(factory: CoroutineScope) {
        CoroutineLauncher.launch(factory, null, CompanyMyStateCollector(this), 3)
        CoroutineLauncher.launch(factory, null, CompanyMyStateCollector2(this), 3)
        CoroutineLauncher.launch(factory, null, CompanyMyCoroutine(this), 3)

    }

    override fun initClick() {
        // All five targets share one holder class, and the integer from 0 to 4 chooses which click
        // action runs.
        ViewClickBinder.bind(binding.infoButton, CompanyMyHolder(this, 0))
        ViewClickBinder.bind(binding.moneyLayout, CompanyMyHolder(this, 1))
        ViewClickBinder.bind(binding.orderButton, CompanyMyHolder(this, 2))
        ViewClickBinder.bind(binding.drivingButton, CompanyMyHolder(this, 3))
        ViewClickBinder.bind(binding.settingButton, CompanyMyHolder(this, 4))
    }

    var avatarUrl: String? = null

    override fun onResume() {
        super.onResume()
        // onResume runs each time the fragment comes back to the foreground, so the balance is
        // current after the user returns from other screens.
        viewModel.launch(FetchBalanceLambda(viewModel), viewModel.eventFlow, showLoading = false)
    }
}
