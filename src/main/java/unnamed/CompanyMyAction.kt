/*
 * One collector class serves three view model flows, chosen by kind, and chains the avatar upload
 * to the agent update.
 */
package unnamed

import com.selrobex.vanguard.bean.BalanceBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the company "my" tab's view model events: 1 the wallet balance, 2 an uploaded avatar's
 * address (sent on as the agent's new avatar), 0 the agent update that followed (the stored user
 * takes the new avatar and the header is shown again).
 */
class CompanyMyAction(private val fragment: CompanyMyFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A value that is not a BalanceBean makes this cast throw ClassCastException.
            1 -> fragment.binding.balanceText.text = (value as BalanceBean).balance
            2 -> {
                // The address is kept on the fragment because the kind 0 step reads it back when
                // the update returns.
                fragment.avatarUrl = value as String
                val viewModel = fragment.viewModel
                val params = LinkedHashMap<String, Any>()
                params["avatar"] = value
                viewModel.launch({ AgentUpdateCall(viewModel, params).invokeSuspend() }, viewModel.eventFlowThree)
            }
            else -> {
                val users = UserManager.instance
                // Copies the current user with only the avatar changed and saves that copy before
                // the header reloads.
                users.saveUser(users.currentUser().copy(avatar = fragment.avatarUrl))
                fragment.initData()
            }
        }
    }
}
