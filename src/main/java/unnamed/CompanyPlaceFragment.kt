/*
 * Shows places, optionally filtered by an opening-status argument, and updates the list from app
 * messages. initView builds the adapter and recycler view, initData sends the list request, and
 * initObservers launches two collector blocks on the view's lifecycle scope. initClick wires the
 * refresh handler, the item handler and two child-button handlers. handleEvent reloads on a
 * refresh message that names this fragment's filter, and removes a place whose id arrives in a
 * delete message.
 */
package unnamed

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.databinding.FragmentCompanyPlaceItemBinding
import com.selrobex.vanguard.model.CompanyPlaceItemViewModel
import kotlinx.coroutines.CoroutineScope

class CompanyPlaceFragment : BaseFragment<CompanyPlaceItemViewModel, FragmentCompanyPlaceItemBinding>() {
    lateinit var adapter: ListAdapterBase2

    /**
     * Null when the arguments lack the key, so a fragment without the argument never reloads on
     * refresh messages and sends a null openingStatus.
     */
    val statusFilter: Int? by lazy { arguments?.takeIf { it.containsKey("openingStatus") }?.getInt("openingStatus") }

    fun loadPlaces() {
        viewModel.launch({ PlaceListRequest(viewModel, HashMap<String?, Any?>().apply {
            put("openingStatus", statusFilter)
        }) }, (viewModel.eventFlow))
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)

        if (message.what == R.id.msg_refresh_place) {
            val refreshed = message.obj as Int
            val filter = statusFilter
            // A reload needs a filter and an equal message value: filter 1 with message 1 reloads,
            // while message 2 or no filter does nothing.
            filter?.apply { if (refreshed == this) { loadPlaces() } }
        } else if (message.what == R.id.msg_delete_place) {
            val str = message.obj as String
            // Matches by id among the current items, casting each one to PlaceBean.
            val findPlace = adapter.getCurrentItems().find { (str == (it as PlaceBean).id) } as PlaceBean?
            if (findPlace != null) {
                val differ = adapter.differ
                if (differ == null) {
                    val index = adapter.items.indexOf(findPlace)
                    // A place missing from items leaves the list unchanged.
                    if (index == -1) {
                        return
                    }
                    adapter.removeAt(index)
                    return
                }
                // With a differ attached, a new list without the place is submitted.
                val list = ArrayList(differ.currentList)
                list.remove(findPlace)
                differ.submitList(list, null)
            }
        }
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener(PlaceListener(this))
        // The second argument tells the two child-button handlers apart: 0 for edit, 1 for
        // business.
        adapter.addOnItemChildClickListener(R.id.btn_edit, PlaceItemClickHandler(this, 0))
        adapter.addOnItemChildClickListener(R.id.btn_business, PlaceItemClickHandler(this, 1))
        adapter.setOnItemClickListener(PlaceListener(this))
    }

    override fun initData() {
        loadPlaces()
    }

    override fun initObservers(viewLifecycleScope: CoroutineScope) {
        CoroutineLauncher.launch(viewLifecycleScope, null, PlaceRefreshCollector(this), 3)
        CoroutineLauncher.launch(viewLifecycleScope, null, PlaceDeleteCollector(this), 3)
    }

    override fun initView() {
        // Resolves the lazy status filter before the list is set up.
        statusFilter
        adapter = ListAdapterBase2(null, 1)
        adapter.apply {
            isStateViewEnable = true
            setStateViewLayout(mContext, R.layout.adapter_empty_place)
            animationEnable = false
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)

        binding.recyclerView.addItemDecoration(AppUtils.createBoundedValue(10f, 12, true))

        binding.recyclerView.adapter = adapter
    }
}
