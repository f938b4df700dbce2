package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BankInfoBean
import com.selrobex.vanguard.model.WithdrawalViewModel

/** Loads the bank info through the view model's API service. */
internal suspend fun WithdrawalBankInfoLambda(viewModel: WithdrawalViewModel): BaseResult<BankInfoBean> {
   // Takes no arguments; the call returns whatever httpUtil returns.
   return viewModel.httpUtil.bankInfo()
}
