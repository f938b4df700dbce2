package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.SettingViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Requests a logout through the view model's API service. */
internal suspend fun SettingLogoutLambda(viewModel: SettingViewModel): BaseResult<String> {
   // Takes no arguments; the call returns whatever httpUtil returns.
   return viewModel.httpUtil.logoutAuth()
}

/** Logs the agent out on the server; the reply goes to [SettingViewModel.eventFlow]. */
@Suppress("UNCHECKED_CAST")
fun SettingViewModel.logoutAgent() = launch({ SettingLogoutLambda(this) }, eventFlow as MutableSharedFlow<String>)

/** Logs the member out on the server; the reply goes to [SettingViewModel.eventFlow]. */
@Suppress("UNCHECKED_CAST")
fun SettingViewModel.logoutUser() = launch({ httpUtil.logoutUser() }, eventFlow as MutableSharedFlow<String>)
