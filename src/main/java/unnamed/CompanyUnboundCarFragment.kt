/*
 * Screen that lists cars through a CarAdapter and reloads them from the view model with binding
 * set to false. A reload happens on first data load and when a refresh message arrives whose obj
 * is -1. Pull-to-refresh and the delete and bind buttons of each row are wired to listeners that
 * receive this fragment. Four observers are started in the given scope to collect the view model's
 * event streams.
 */
package unnamed

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyUnboundCarBinding
import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

class CompanyUnboundCarFragment :
    BaseFragment<CompanyUnboundCarViewModel, FragmentCompanyUnboundCarBinding>() {
    /**
     * Created in initView; reading it earlier throws UninitializedPropertyAccessException, so
     * initClick relies on initView having run first.
     */
    lateinit var adapter: CarAdapter
    var selectedId: String? = null

    fun reloadCars() {
        val model = viewModel
        val map = LinkedHashMap<String, Any>()
        // Each reload builds a fresh map, so no filter from an earlier call carries over; the
        // fetcher and the model's eventFlow both go to launch.
        map["binding"] = false
        model.launch(CarListFetcher(model, map), model.eventFlow)
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        // message.obj is Any?, so this compares it against a boxed Int -1; a Long -1 or any other
        // obj leaves the list unchanged.
        if (message.what == R.id.msg_refresh_car && message.obj == -1) {
            reloadCars()
        }
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener(SwitchListener(5, this))
        adapter.addOnItemChildClickListener(R.id.btn_delete, CarListItemClickListener(this, 0))
        adapter.addOnItemChildClickListener(R.id.btn_bind, CarListItemClickListener(this, 1))
    }

    override fun initData() {
        reloadCars()
    }

    override fun initObservers(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, { viewModel.eventStream.collect(UnboundCarEventHandler(this@CompanyUnboundCarFragment, 0)) }, 3)
        CoroutineLauncher.launch(scope, null, { CompanyUnboundCollectLambda(this@CompanyUnboundCarFragment) }, 3)
        CoroutineLauncher.launch(scope, null, CompanyUnboundCarCoroutine(this), 3)
        // Uses the same handler class as the eventStream observer, told apart only by its second
        // argument, 2 here and 0 there.
        CoroutineLauncher.launch(scope, null, { viewModel.eventStreamThree.collect(UnboundCarEventHandler(this@CompanyUnboundCarFragment, 2)) }, 3)
    }

    override fun initView() {
        adapter = CarAdapter(1, 0)
        adapter.initAdapter()
        adapter.setEmptyLayout(mContext, R.layout.adapter_empty_car)
        adapter.setAnimationEnabled(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        AppUtils.sharedHelper
        binding.recyclerView.addItemDecoration(AppUtils.createBoundedValue(12.0f, 12, true))
        binding.recyclerView.adapter = adapter
    }
}
