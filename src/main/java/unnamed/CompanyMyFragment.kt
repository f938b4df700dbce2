package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyMyBinding
import com.selrobex.vanguard.model.CompanyMyViewModel

class CompanyMyFragment : BaseFragment<CompanyMyViewModel, FragmentCompanyMyBinding>() {

    override fun initView() {}

    override fun initData() {
        val bean = UserCenter.instance().currentUser()
        val avatarImage = binding.avatarImage
        val avatar = bean.avatar
        val loader = ImageLoaders.get(avatarImage.context)
        val builder = ImageRequestBuilder(avatarImage.context)
        builder.data = avatar
        ImageRequestSetup.target(builder, avatarImage)
        ImageOptions.applyDefaults(builder)
        ImageRequestSetup.error(builder, R.drawable.pic_error)
        // A 2 dp corner radius in pixels, used for all four corners of the avatar.
        val radius = DensityUtil.dp2px(2.0f)
        ImageOptions.transformations(builder, RoundCornersTransform(radius, radius, radius, radius))
        val request = builder.build()
        (loader as ImageLoaderImpl).enqueue(request)

        binding.nameText.text=bean.nickname
        binding.idText.text=getString(R.string.id,bean.no)

    }

    override fun initObservers(factory: CoroutineScope) {
        // The three state collectors run as separate coroutines, so one suspending never blocks
        // the others.
        CoroutineLauncher.launch(factory, null, CompanyMyStateCollector(this, null), 3)
        CoroutineLauncher.launch(factory, null, CompanyMyStateCollector2(this, null), 3)
        CoroutineLauncher.launch(factory, null, CompanyMyStateCollector3(this, null), 3)

    }

    override fun initClick() {
        ViewClickBinder.bind(binding.infoButton, CompanyMyHolder(this, 0))
        ViewClickBinder.bind(binding.moneyLayout, CompanyMyHolder(this, 1))
        ViewClickBinder.bind(binding.orderButton, CompanyMyHolder(this, 2))
        ViewClickBinder.bind(binding.drivingButton, CompanyMyHolder(this, 3))
        ViewClickBinder.bind(binding.settingButton, CompanyMyHolder(this, 4))
    }

    var avatarUrl: String? = null

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume without a progress dialog, so the screen shows current data
        // after returning from another screen.
        viewModel.launch(CompanyMyRefreshTask(viewModel, null), viewModel.uiState, isShowDialog = false)
    }
}
