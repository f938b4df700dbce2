package unnamed

import com.selrobex.vanguard.model.ForgetPasswordViewModel

internal class ForgetPasswordSmsSender(
    private val model: ForgetPasswordViewModel,
    private val params: LinkedHashMap<String, Any?>,
) {
    /**
     * Sends the supplied parameters unchanged to the SMS request.
     */
    suspend fun send() = model.httpUtil.sendSMS(params)
}
