/*
 * Wraps the view model's API call that checks whether a game can continue as a suspending
 * function, passing the given parameter map unchanged and returning the server's BaseResult.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.model.BattleSettlementViewModel
import com.selrobex.vanguard.net.ApiService

class CheckContinueGameContinuation(
    private val model: BattleSettlementViewModel,
    private val map: HashMap<String, Any?>
) : suspend () -> BaseResult<Boolean> {
    /**
     * Returns the call result.
     */
    override suspend operator fun invoke(): BaseResult<Boolean> {
        var cast = model
        val httpUtil: ApiService = cast.httpUtil
        var cast1 = httpUtil
        var params = map

        return cast1.checkContinueGame(params)
    }
}
