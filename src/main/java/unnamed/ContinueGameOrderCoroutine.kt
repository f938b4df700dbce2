package unnamed

import com.selrobex.vanguard.model.BattleSettlementViewModel

/** ---- 结算页-创建订单 ---- */
internal class ContinueGameOrderCoroutine(
    val model: BattleSettlementViewModel,
    private val map: HashMap<String, Any>,
) : suspend () -> Any? {
    /**
     * Creates the continue-game order from map; returns the result untyped.
     */
    override suspend fun invoke(): Any? = model.httpUtil.createContinueGameOrder(map)
}
