package unnamed

import com.selrobex.vanguard.model.SettingViewModel

/** Requests a logout through the view model's API service. */
internal suspend fun SettingLogoutLambda(viewModel: SettingViewModel): Any {
   // Takes no arguments; the call returns whatever httpUtil returns.
   return viewModel.httpUtil.logoutAuth()
}
