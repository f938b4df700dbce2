/*
 * Requests debug info for play through the view model's httpUtil with the given params map.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.PlayBean
import com.selrobex.vanguard.model.PlayViewModel

suspend fun DebugInfoRequest(
    viewModel: PlayViewModel,
    params: HashMap<String, Any?>
): BaseResult<PlayBean> = viewModel.httpUtil.getDebugInfo(params)
