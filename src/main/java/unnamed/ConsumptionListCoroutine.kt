package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BatteryListBean
import com.selrobex.vanguard.model.ConsumptionRecordsViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class ConsumptionListCoroutine(
    private val model: ConsumptionRecordsViewModel,
    private val map: HashMap<String, Any>
) {
    suspend fun run(): BaseResult<BaseList<BatteryListBean>> {
        // The map is passed as given; its keys become the request parameters.
        return model.httpUtil.consumptionList(map);
    }
}

/** Loads page [pageNo] of the member's consumption records (20 a page); the page goes to the event stream. */
@Suppress("UNCHECKED_CAST")
fun ConsumptionRecordsViewModel.consumptionList(pageNo: Int) =
    launch({ ConsumptionListCoroutine(this, hashMapOf("pageNo" to pageNo, "pageSize" to 20)).run() }, eventFlow as MutableSharedFlow<BaseList<BatteryListBean>>)
