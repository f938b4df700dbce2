package unnamed

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.databinding.FragmentCompanyFaultCarBinding
import com.selrobex.vanguard.model.CompanyFaultCarViewModel
import kotlinx.coroutines.launch

class CompanyFaultCarFragment : BaseFragment<CompanyFaultCarViewModel, FragmentCompanyFaultCarBinding>() {

    lateinit var adapter: CarAdapter
    /**
     * Page to request next; page 1 replaces the list instead of appending to it.
     */
    var pageNo = 1

    override fun initView() {
        adapter = CarAdapter(2, 0).apply {
            o()
            q(mContext, R.layout.adapter_empty_car)
            p(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.addItemDecoration(vn.d(12f, 14, false))
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        loadList()
    }

    override fun initObservers(scope: wq0) {
        scope.launch {
            viewModel.carsFaultList.collect {
                // The first page replaces the adapter data and ends the refresh; later pages
                // append and end the load-more.
                if (pageNo == 1) {
                    adapter.t(it)
                    binding.refreshLayout.r()
                } else {
                    adapter.appendData(it)
                    binding.refreshLayout.q()
                }
            }
        }
        scope.launch {
            viewModel.delete.collect {
                // After a delete the list reloads from page 1 so removed rows disappear.
                pageNo = 1
                loadList()
            }
        }
        scope.launch {
            viewModel.correct.collect {
                // Broadcasts a refresh with code 3, which handleEvent answers by reloading and
                // refreshing the count.
                sm1.a(R.id.msg_refresh_car,3)
            }
        }
    }

    override fun initClick() {
        binding.refreshLayout.s {
            pageNo = 1
            loadList()
        }
        oo0.e(adapter, R.id.btn_process) {
            // A null device code is sent as an empty string.
            viewModel.mark(adapter.data[it].deviceCode ?: "")
        }
        oo0.e(adapter, R.id.btn_delete_record) {
            viewModel.delete(adapter.data[it].deviceCode ?: "")
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.what){
            R.id.msg_refresh_car->{
                when(msg.obj){
                   // Only code 3 triggers a reload; pageNo is left as it is.
                   3->{
                       loadList()
                       sm1.a(R.id.msg_refresh_car_count, null)
                   }
                }

            }
        }
    }

    private fun loadList() {
        val params = LinkedHashMap<String?, Any?>()
        params["pageNo"] = pageNo
        // Each request asks for 20 rows.
        params["pageSize"] = 20
        viewModel.carFaultList(params)
    }
}
