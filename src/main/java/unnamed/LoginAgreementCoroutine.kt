/*
 * Fetches the login page agreement through the shared API service.
 */
package unnamed

import com.selrobex.vanguard.net.ApiService

suspend fun loginAgreementCoroutine() : Any {
   val api = ApiProvider.service.value as ApiService
   return api.getLoginPageAgreement();
}
