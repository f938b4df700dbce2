/*
 * Suspend function object: invoking it calls the view model's httpUtil.userGet and returns the
 * result unchanged, for places that expect a request lambda.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.model.LoginViewModel

/** Fetches the signed-in member after a member login (code or password). */
class LoginPasswordRequest(private val viewModel: LoginViewModel) : suspend () -> BaseResult<UserBean> {
    override suspend fun invoke(): BaseResult<UserBean> = viewModel.httpUtil.userGet()
}
