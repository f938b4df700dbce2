/*
 * Fetches campaign battle records through the view model: getList wraps the request in
 * CampaignRecordCoroutine and runs it with launch, and its callback emits the result's list, or an
 * empty list when the result or its list is null.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BattleRecordesBean
import com.selrobex.vanguard.model.BattleRecordsViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CampaignRecordCoroutine(
    private var model: BattleRecordsViewModel,
    private var params: LinkedHashMap<String, Any>
) : suspend () -> BaseResult<BaseList<BattleRecordesBean>> {

    /**
     * Passes params unchanged to campaignRecord.
     */
    override suspend fun invoke(): BaseResult<BaseList<BattleRecordesBean>> = model.httpUtil.campaignRecord(params)
}

/** Loads page [pageNo] of the battle records (20 a page); the page's records go to listEvent. */
@Suppress("UNCHECKED_CAST")
fun BattleRecordsViewModel.getList(pageNo: Int) =
    launch(CampaignRecordCoroutine(this, linkedMapOf("pageNo" to pageNo, "pageSize" to 20)), {
        (listEvent as MutableSharedFlow<List<BattleRecordesBean>>).emit(it?.list.orEmpty())
    })
