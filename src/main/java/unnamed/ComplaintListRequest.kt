package unnamed

import com.selrobex.vanguard.model.ComplaintRecordViewModel

/**
 * Fetches the complaint list with the given query parameters via the HTTP helper.
 */
private suspend fun ComplaintListRequest(
    viewModel: ComplaintRecordViewModel,
    params: LinkedHashMap<String, Any?>
): ResultWrapper<ComplaintListBean> = viewModel.getHttpUtil().getComplaintList(params)
