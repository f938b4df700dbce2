/*
 * A suspending request object for the forgot-password screen that sends params to
 * httpUtil.resetPassword.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.ForgetPasswordViewModel
import kotlin.coroutines.Continuation

/** Resets a member's password (mobile, code and new password); the continuation is unused. */
class ResetPasswordCall(
    private val viewModel: ForgetPasswordViewModel,
    private val params: LinkedHashMap<String, Any?>,
    completion: Continuation<*>?,
) : suspend () -> BaseResult<String> {
    /**
     * The map is passed as it is, so entries added before invoke are sent.
     */
    override suspend fun invoke(): BaseResult<String> = viewModel.httpUtil.resetPassword(params)
}
