package unnamed

import com.selrobex.vanguard.model.ForgetPasswordViewModel

/**
 * Submits the agent password change through the view model's HTTP helper.
 */
private suspend fun AgentPasswordUpdateRequest(
    viewModel: ForgetPasswordViewModel,
    params: LinkedHashMap<String, Any?>
): ResultWrapper<Unit> = viewModel.getHttpUtil().agentUpdatePassword(params)
