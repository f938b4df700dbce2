/*
 * Fetches the complaint list through the record view model's httpUtil; getList builds the paging
 * params and hands the call and eventFlow to launch.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.ComplaintListBean
import com.selrobex.vanguard.model.ComplaintRecordViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Passes params unchanged to getComplaintList; getList supplies the pageNo and pageSize keys.
 */
private suspend fun ComplaintListRequest(
    viewModel: ComplaintRecordViewModel,
    params: LinkedHashMap<String, Any?>
): BaseResult<BaseList<ComplaintListBean>> = viewModel.httpUtil.getComplaintList(params)

/** Loads page [pageNo] of the complaints (20 a page); the page goes to eventFlow. */
@Suppress("UNCHECKED_CAST")
fun ComplaintRecordViewModel.getList(pageNo: Int) =
    launch({ ComplaintListRequest(this, linkedMapOf("pageNo" to pageNo, "pageSize" to 20)) }, eventFlow as MutableSharedFlow<BaseList<ComplaintListBean>>)
