package unnamed

import com.selrobex.vanguard.model.LoginViewModel

/**
 * Passes params straight to httpUtil.authLogin and returns its result unchanged.
 */
suspend fun LoginViewModel.requestAuthLogin(params: LinkedHashMap<String, Any>) = httpUtil.authLogin(params)
