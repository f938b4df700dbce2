/*
 * Holds a login token request: invoking the object, as a suspend no-argument function, passes the
 * stored parameter map to the login view model's httpUtil.authToken and returns its BaseResult of
 * TokenBean.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.TokenBean
import com.selrobex.vanguard.model.LoginViewModel
import kotlin.coroutines.Continuation

class LoginAuthTokenCall(
    private val model: LoginViewModel,
    private val params: LinkedHashMap<String, Any>,
    completion: Continuation<*>?,
) : suspend () -> BaseResult<TokenBean> {
    suspend fun call(): BaseResult<TokenBean> {
        return model.httpUtil.authToken(params)
    }

    override suspend fun invoke() = call()
}
