/*
 * Wraps the login auth call as a suspend lambda that returns the user result from the view model's
 * httpUtil.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.model.LoginViewModel

class LoginAuthRequest(private val viewModel: LoginViewModel) : suspend () -> BaseResult<UserBean> {
    override suspend fun invoke(): BaseResult<UserBean> = viewModel.httpUtil.loginAuth()
}
