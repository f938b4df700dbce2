/*
 * Exposes the login request as a suspend call: requestAuthLogin passes the parameter map to the
 * view model's httpUtil, and AuthLoginContinuation wraps that call for one model and map.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.TokenBean
import com.selrobex.vanguard.model.LoginViewModel
import kotlin.coroutines.Continuation

suspend fun LoginViewModel.requestAuthLogin(params: LinkedHashMap<String, Any>) = httpUtil.authLogin(params)

/** The member password login LoginActivity launches: [requestAuthLogin]; the continuation is unused. */
class AuthLoginContinuation(private val model: LoginViewModel, private val params: LinkedHashMap<String, Any>, completion: Continuation<*>?) :
    suspend () -> BaseResult<TokenBean> {
    override suspend fun invoke(): BaseResult<TokenBean> = model.requestAuthLogin(params)
}
