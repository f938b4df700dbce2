/*
 * Sends the parameter map to agentUpdate on the view model's ApiService and returns the resulting
 * BaseResult as it is.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.CompanyMyViewModel
import com.selrobex.vanguard.net.ApiService
import java.util.LinkedHashMap

class AgentUpdateCall(private val model: CompanyMyViewModel, private val params: LinkedHashMap<String, Any>) {
    suspend fun invokeSuspend(): BaseResult<String> {
        val httpUtil: ApiService = model.httpUtil
        return httpUtil.agentUpdate(params)
    }
}
