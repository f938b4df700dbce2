/*
 * Wraps the agent password update as a suspend lambda: invoking it sends the stored params through
 * the view model's httpUtil and returns the result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.ForgetPasswordViewModel
import kotlin.coroutines.Continuation

class AgentPasswordUpdateRequest(
    private val viewModel: ForgetPasswordViewModel,
    private val params: LinkedHashMap<String, Any?>,
    completion: Continuation<*>?,
) : suspend () -> BaseResult<String> {
    override suspend fun invoke(): BaseResult<String> = viewModel.httpUtil.agentUpdatePassword(params)
}
