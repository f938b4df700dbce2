/*
 * Three request helpers on BattleSettlementViewModel. Each puts a single id into a parameter map
 * and passes it to the view model's launch together with the event that receives the reply.
 */
package unnamed

import com.selrobex.vanguard.model.BattleSettlementViewModel

/** The campaign's results, one row per player, into detailEvent. */
fun BattleSettlementViewModel.getDetail(campaignId: String?) {
    val map = HashMap<String, Any?>()
    map["campaignId"] = campaignId
    launch({ httpUtil.recordDetail(map) }, detailEvent)
}

/** Whether the order can go on with another game, into battleEvent. */
fun BattleSettlementViewModel.getList(orderId: String) {
    val map = HashMap<String, Any?>()
    map["orderId"] = orderId
    // Anything other than a true result, null included, posts false, so battleEvent becomes true
    // only on an explicit true.
    launch(CheckContinueGameContinuation(this, map), { battleEvent.value = it == true })
}

/** Creates the continued game's order; its GameBean goes to updatePriceEvent. */
fun BattleSettlementViewModel.updatePrice(orderId: String) {
    val map = HashMap<String, Any?>()
    map["orderId"] = orderId
    // The coroutine object carries both the view model and the map, so the request can use the
    // view model's httpUtil.
    launch(ContinueGameOrderCoroutine(this, map), updatePriceEvent)
}
