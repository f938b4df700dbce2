/*
 * Wraps the login request as a suspend function value; each invocation sends params through the
 * model's xyHttpUtil and returns its result.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.XyVisionLoginBean
import com.selrobex.vanguard.model.PlayViewModel

class XyLoginRequest(
    val model: PlayViewModel,
    val params: HashMap<String, Any>
) : suspend () -> BaseResult<XyVisionLoginBean> {
    override suspend operator fun invoke(): BaseResult<XyVisionLoginBean> = model.xyHttpUtil.xyLogin(params)
}
