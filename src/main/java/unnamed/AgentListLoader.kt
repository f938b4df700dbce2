package unnamed

import com.selrobex.vanguard.model.SelectAreaViewModel

class AgentListLoader(private val model: SelectAreaViewModel) {
    /**
     * Takes no parameters; a fresh request is made on every load call.
     */
    suspend fun load() = model.httpUtil.agentList()
}
