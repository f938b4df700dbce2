package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.GameBean
import com.selrobex.vanguard.model.BattleSettlementViewModel

/** ---- 结算页-创建订单 ---- */
class ContinueGameOrderCoroutine(
    val model: BattleSettlementViewModel,
    private val map: HashMap<String, Any?>,
) : suspend () -> BaseResult<GameBean> {
    /**
     * Creates the continue-game order from map; returns the result.
     */
    override suspend fun invoke(): BaseResult<GameBean> = model.httpUtil.createContinueGameOrder(map)
}
