package unnamed

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyUnboundCarBinding
import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

/**
 * Lists company cars that have no binding, with delete and bind actions on each row.
 */
class CompanyUnboundCarFragment :
    BaseFragment<CompanyUnboundCarViewModel, FragmentCompanyUnboundCarBinding>() {
    lateinit var adapter: CarAdapter
    var selectedId: String? = null

    /**
     * Fetches cars with binding set to false, and the result goes to the view model's event flow.
     */
    fun eachElement() {
        val model = viewModel
        val map = LinkedHashMap<String, Any>()
        map["binding"] = false
        model.launch(CarListFetcher(model, map), model.eventFlow)
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        // Only a refresh message whose object is -1 reloads the list.
        if (message.what == R.id.msg_refresh_car && message.obj == -1) {
            eachElement()
        }
    }

    override fun initClick() {
        // Pull to refresh uses SwitchListener variant 5.
        binding.refreshLayout.refreshListener = SwitchListener(5, this)
        // Delete and bind use variants 0 and 1 of the same listener class.
        AdapterUtils.addChildClickListener(adapter, R.id.btn_delete, ItemClickListener(this, 0))
        AdapterUtils.addChildClickListener(adapter, R.id.btn_bind, ItemClickListener(this, 1))
    }

    override fun initData() {
        eachElement()
    }

    /**
     * Four independent collectors each watch one result stream for as long as the scope lasts.
     */
    override fun initObservers(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, UnboundCarListCollector(this), 3)
        CoroutineLauncher.launch(scope, null, UnboundCarDeleteCollector(this), 3)
        CoroutineLauncher.launch(scope, null, UnboundCarBindCollector(this), 3)
        CoroutineLauncher.launch(scope, null, UnboundCarStatusCollector(this), 3)
    }

    override fun initView() {
        // The adapter must be set up before initClick attaches listeners to it.
        adapter = CarAdapter(1, 0)
        adapter.prepare()
        adapter.setEmptyLayout(mContext, R.layout.adapter_empty_car)
        adapter.setAnimationEnable(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        AppUtils.sharedHelper
        // Adds 12 spacing between list items.
        binding.recyclerView.addItemDecoration(AppUtils.createBoundedValue(12.0f, 12, true))
        binding.recyclerView.adapter = adapter
    }
}
