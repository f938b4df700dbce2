package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.DrivingBean
import com.selrobex.vanguard.model.DrivingViewModel

/** One page of the cars being driven now (pageNo, pageSize in [params]). */
suspend fun DrivingListContinuation(viewModel: DrivingViewModel, params: Map<String, Any>): BaseResult<BaseList<DrivingBean>> =
    viewModel.httpUtil.getDrivingList(HashMap(params))
