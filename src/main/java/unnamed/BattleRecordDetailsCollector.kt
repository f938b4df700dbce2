/*
 * Wires up the battle record details screen. RecordDetailObserver collects the view model's event
 * stream into a ViewEventCollector for the activity. RecordDetailTask fetches one battle's players
 * through the view model's httpUtil, using the given parameter map.
 */
package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BattleDetailsBean
import com.selrobex.vanguard.model.BattleRecordDetailsViewModel
import com.selrobex.vanguard.ui.activity.BattleRecordDetailsActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun BattleRecordDetailsActivity.collectEvents() {
    viewModel.eventStream.collect(ViewEventCollector(1, this))
}

/** The observer BattleRecordDetailsActivity starts: [collectEvents]. */
class RecordDetailObserver(private val activity: BattleRecordDetailsActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call stays suspended for as long as collectEvents
     * does.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.collectEvents()
}

/** Loads the players of one battle (params: campaignId). */
class RecordDetailTask(
    private val model: BattleRecordDetailsViewModel,
    private val params: LinkedHashMap<String, Any>,
) : suspend () -> BaseResult<List<BattleDetailsBean>> {
    override suspend fun invoke(): BaseResult<List<BattleDetailsBean>> = model.httpUtil.recordDetail(params)
}
