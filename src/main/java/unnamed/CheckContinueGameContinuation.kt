package unnamed

import com.selrobex.vanguard.model.BattleSettlementViewModel
import com.selrobex.vanguard.net.ApiService

class CheckContinueGameContinuation(
    private val model: BattleSettlementViewModel,
    private val map: HashMap<String, Any>
) {
    /**
     * Returns the raw call result typed as Any?.
     */
    suspend operator fun invoke(): Any? {
        var cast = model
        val httpUtil: ApiService = cast.getHttpUtil()
        var cast1 = httpUtil
        var params = map

        // Any exception from checkContinueGame reaches the caller unhandled.
        return cast1.checkContinueGame(params)
    }
}
