package unnamed

import com.selrobex.vanguard.model.LoginViewModel

class LoginAuthTokenCall(
    private val model: LoginViewModel,
    private val params: LinkedHashMap<String, Any?>,
) {
    /**
     * Returns whatever the view model's HTTP helper produces for these params, unchanged.
     */
    suspend fun call(): Any? {
        return model.httpUtil.authToken(params)
    }
}
