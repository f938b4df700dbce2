/*
 * Emits an IntentExtra pairing the given error message with the stored mobile number on the
 * model's errorEvents.
 */
package unnamed

import com.selrobex.vanguard.model.ChangePhoneViewModel

class ChangePhoneEmitter(
    val model: ChangePhoneViewModel,
    val mobile: String
) {
    suspend operator fun invoke(errorMessage: String) {
        model.errorEvents.emit(
            IntentExtra(
                errorMessage,
                mobile
            )
        )
    }
}
