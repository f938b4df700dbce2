/*
 * Wraps an SMS request as a suspend lambda: invoke runs send, which passes params to the view
 * model's httpUtil.sendSMS and returns its BaseResult.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.ForgetPasswordViewModel
import kotlin.coroutines.Continuation

internal class ForgetPasswordSmsSender(
    private val model: ForgetPasswordViewModel,
    private val params: LinkedHashMap<String, Any?>,
    completion: Continuation<*>?,
) : suspend () -> BaseResult<String> {
    suspend fun send() = model.httpUtil.sendSMS(params)

    override suspend fun invoke() = send()
}
