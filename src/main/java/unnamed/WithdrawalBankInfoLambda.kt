package unnamed

import com.selrobex.vanguard.model.WithdrawalViewModel

/** Loads the bank info through the view model's API service. */
internal suspend fun WithdrawalBankInfoLambda(viewModel: WithdrawalViewModel): Any {
   // Takes no arguments; the call returns whatever httpUtil returns.
   return viewModel.httpUtil.bankInfo()
}
