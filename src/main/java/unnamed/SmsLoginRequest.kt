package unnamed

import com.selrobex.vanguard.model.LoginViewModel

/**
 * The LinkedHashMap keeps the parameters in their insertion order.
 */
suspend fun SmsLoginRequest(model: LoginViewModel, params: LinkedHashMap<String, Any>): Any? {
    val httpUtil = model.httpUtil
    return httpUtil.smsLogin(params)
}
