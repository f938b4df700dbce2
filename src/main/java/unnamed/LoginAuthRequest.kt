package unnamed

import com.selrobex.vanguard.model.LoginViewModel

/**
 * Requests login auth through the view model's HTTP helper, returning the wrapped result.
 */
private suspend fun LoginAuthRequest(viewModel: LoginViewModel): ResultWrapper<GetAuth> =
    viewModel.getHttpUtil().loginAuth()
