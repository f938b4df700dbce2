/*
 * Fetches the agent list through the view model's httpUtil, and is itself a suspend function that
 * delegates to load.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.AreaBean
import com.selrobex.vanguard.model.SelectAreaViewModel

class AgentListLoader(private val model: SelectAreaViewModel) : suspend () -> BaseResult<List<AreaBean>> {
    suspend fun load() = model.httpUtil.agentList()

    override suspend fun invoke(): BaseResult<List<AreaBean>> = load()
}
