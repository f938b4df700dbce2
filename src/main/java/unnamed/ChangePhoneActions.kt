package unnamed

import com.selrobex.vanguard.model.ChangePhoneViewModel

/**
 * Moves the account to [mobile], proved by the SMS [code]; on success the new number goes to
 * [ChangePhoneViewModel.errorEventFlow] (as ChangePhoneEmitter pairs it with the reply).
 */
fun ChangePhoneViewModel.changeMobile(mobile: String, code: String) =
    launch({ ChangePhoneUpdateRequest(this, hashMapOf("mobile" to mobile, "code" to code))() }, { ChangePhoneEmitter(this, mobile)(it ?: "") })
