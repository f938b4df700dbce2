package unnamed

import com.selrobex.vanguard.model.LoginViewModel

/**
 * Returns the agreement response untyped, so the caller casts it.
 */
suspend fun LoginViewModel.loginAgreementFetcher(): Any {
    return httpUtil.getLoginPageAgreement()
}
