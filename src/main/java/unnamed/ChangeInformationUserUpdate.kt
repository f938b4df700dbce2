/*
 * Forwards the user-update parameters unchanged to the view model's httpUtil call.
 */
package unnamed

import com.selrobex.vanguard.model.ChangeInformationViewModel

@JvmSuppressWildcards
suspend fun ChangeInformationViewModel.changeInformationUserUpdate(params: LinkedHashMap<String, Any>) =
    httpUtil.userUpdate(params)
