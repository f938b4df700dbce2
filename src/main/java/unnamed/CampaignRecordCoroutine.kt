package unnamed

import com.selrobex.vanguard.model.BattleRecordsViewModel

internal class CampaignRecordCoroutine(
    private var model: BattleRecordsViewModel,
    private var params: LinkedHashMap<String, Any>
) : suspend () -> Any? {

    /**
     * Params keep insertion order because the LinkedHashMap is passed straight to campaignRecord.
     */
    override suspend fun invoke(): Any? = model.httpUtil.campaignRecord(params)
}
