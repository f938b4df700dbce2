/*
 * Wraps an SMS login as a suspend function object; invoking it calls the view model's httpUtil
 * with the stored params and returns the token result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.TokenBean
import com.selrobex.vanguard.model.LoginViewModel
import kotlin.coroutines.Continuation

class SmsLoginRequest(private val model: LoginViewModel, private val params: LinkedHashMap<String, Any>, completion: Continuation<*>?) :
    suspend () -> BaseResult<TokenBean> {
    override suspend fun invoke(): BaseResult<TokenBean> {
        val httpUtil = model.httpUtil
        return httpUtil.smsLogin(params)
    }
}
