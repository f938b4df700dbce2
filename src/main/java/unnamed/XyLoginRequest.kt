package unnamed

import com.selrobex.vanguard.model.PlayViewModel

class XyLoginRequest(
    val model: PlayViewModel,
    val params: HashMap<String, Any>
) {
    /**
     * Sends params as given.
     */
    suspend operator fun invoke() = model.xyHttpUtil.xyLogin(params)
}
