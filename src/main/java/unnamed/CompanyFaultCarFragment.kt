/*
 * Shows a paged list of fault cars in a RecyclerView with pull-to-refresh. loadList requests the
 * current page, and results arrive through carsFaultList, where pageNo decides whether they
 * replace or extend the list. A deletion restarts from page one. Marking a car posts a refresh
 * message, and a refresh message carrying 3 reloads the list and requests a count refresh.
 */
package unnamed

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.databinding.FragmentCompanyFaultCarBinding
import com.selrobex.vanguard.model.CompanyFaultCarViewModel
import kotlinx.coroutines.launch

class CompanyFaultCarFragment : BaseFragment<CompanyFaultCarViewModel, FragmentCompanyFaultCarBinding>() {

    lateinit var adapter: CarAdapter
    /**
     * Page sent in the next request; 1 means results replace the list rather than append.
     */
    var pageNo = 1

    override fun initView() {
        adapter = CarAdapter(2, 0).apply {
            initAdapter()
            setEmptyLayout(mContext, R.layout.adapter_empty_car)
            setAnimationEnabled(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.addItemDecoration(AppUtils.createBoundedValue(12f, 14, false))
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        loadList()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            viewModel.carsFaultList.collect {
                // Page one replaces the adapter data, passing null when the result is null; later
                // pages append only a non-null list.
                if (pageNo == 1) {
                    adapter.setData((it as BaseList<*>?)?.list, null)
                    binding.refreshLayout.finishRefresh()
                } else {
                    (it as BaseList<*>?)?.list?.let { list -> adapter.addData(list) }
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        scope.launch {
            viewModel.delete.collect {
                // A deletion invalidates paging, so the list restarts from the first page.
                pageNo = 1
                loadList()
            }
        }
        scope.launch {
            viewModel.correct.collect {
                // Posts obj 3, the value handleEvent reacts to by reloading.
                MessageBus.post(R.id.msg_refresh_car,3)
            }
        }
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            loadList()
        }
        // The click position indexes adapter.items; a null car id is sent as an empty string.
        adapter.addOnItemChildClickListener(R.id.btn_process) { _, _, it ->
            viewModel.mark((adapter.items[it] as CarBean).id ?: "")
        }
        adapter.addOnItemChildClickListener(R.id.btn_delete_record) { _, _, it ->
            viewModel.delete((adapter.items[it] as CarBean).id ?: "")
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.what){
            R.id.msg_refresh_car->{
                when(msg.obj){
                   3->{
                       loadList()
                       MessageBus.post(R.id.msg_refresh_car_count, null)
                   }
                }

            }
        }
    }

    private fun loadList() {
        val params = LinkedHashMap<String?, Any?>()
        params["pageNo"] = pageNo
        params["pageSize"] = 20
        viewModel.carFaultList(params)
    }
}
