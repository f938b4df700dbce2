/*
 * Requests record detail through the settlement model's HTTP utility, passing the map unchanged
 * and returning the untyped result.
 */
package unnamed

import com.selrobex.vanguard.model.BattleSettlementViewModel

class BattleRecordDetailFetcher(private val model: BattleSettlementViewModel, private val map: HashMap<String, Any>) {
    suspend fun fetch(): Any? = model.httpUtil.recordDetail(map)
}
