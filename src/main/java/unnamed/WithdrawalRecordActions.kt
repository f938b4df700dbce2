package unnamed

import com.selrobex.mylibrary.net.response.BaseList
import com.selrobex.vanguard.bean.WithdrawalListBean
import com.selrobex.vanguard.model.WithdrawalRecordViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Loads one page of withdrawal records; the page goes to [WithdrawalRecordViewModel.eventFlow]. */
@Suppress("UNCHECKED_CAST")
fun WithdrawalRecordViewModel.fetchRecords(params: LinkedHashMap<String, Any>) =
    launch({ httpUtil.withdrawalList(params) }, eventFlow as MutableSharedFlow<BaseList<WithdrawalListBean>>)
