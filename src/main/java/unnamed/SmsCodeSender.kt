package unnamed

import com.selrobex.vanguard.model.LoginViewModel

class SmsCodeSender(private val model: LoginViewModel, private val params: LinkedHashMap<String, Any>) {
    /**
     * Sends the caller's parameter map unchanged in the SMS request.
     */
    suspend fun send() = model.httpUtil.sendSMS(params)
}
