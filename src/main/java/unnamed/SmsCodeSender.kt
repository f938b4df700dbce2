/*
 * Sends an SMS code request with the given parameters through the view model's httpUtil; invoking
 * the object calls send.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.LoginViewModel
import kotlin.coroutines.Continuation

class SmsCodeSender(private val model: LoginViewModel, private val params: LinkedHashMap<String, Any>, completion: Continuation<*>?) :
    suspend () -> BaseResult<String> {
    suspend fun send() = model.httpUtil.sendSMS(params)

    override suspend fun invoke() = send()
}
