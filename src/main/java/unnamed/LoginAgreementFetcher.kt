/*
 * Fetches the login-page agreement through the view model's httpUtil. The class wraps the call as
 * a no-argument suspending function and casts the untyped result to
 * BaseResult<List<AgreementBean>>.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.AgreementBean
import com.selrobex.vanguard.model.LoginViewModel
import kotlin.coroutines.Continuation

suspend fun LoginViewModel.loginAgreementFetcher(): Any {
    return httpUtil.getLoginPageAgreement()
}

/** The agreement fetch LoginActivity launches: [loginAgreementFetcher]; the continuation is unused. */
class LoginAgreementFetcher(private val model: LoginViewModel, completion: Continuation<*>?) : suspend () -> BaseResult<List<AgreementBean>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = model.loginAgreementFetcher() as BaseResult<List<AgreementBean>>
}
