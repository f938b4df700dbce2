package unnamed

import com.selrobex.vanguard.bean.BankInfoBean
import com.selrobex.vanguard.model.WithdrawalViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The withdrawal screen's requests on its view model. */

/** Loads the agent's bank card; the result goes to [WithdrawalViewModel.eventStream]. */
@Suppress("UNCHECKED_CAST")
fun WithdrawalViewModel.loadBankInfo() =
    launch({ WithdrawalBankInfoLambda(this) }, eventStream.flow as MutableSharedFlow<BankInfoBean>)

/** Asks for a withdrawal with the given amount and reason; the reply goes to [WithdrawalViewModel.eventFlowTwo]. */
@Suppress("UNCHECKED_CAST")
fun WithdrawalViewModel.withdraw(params: LinkedHashMap<String, Any>) =
    launch({ httpUtil.withdrawal(params) }, eventFlowTwo as MutableSharedFlow<String>)
