/*
 * Invoking an instance suspends while the view model's httpUtil updateMobile call runs with the
 * stored parameter map.
 */
package unnamed

import com.selrobex.vanguard.model.ChangePhoneViewModel

class ChangePhoneUpdateRequest(private val model: ChangePhoneViewModel,
    private val params: HashMap<String, Any?>) {
    suspend operator fun invoke() =
        model.httpUtil.updateMobile(params)
}
