package unnamed

import com.selrobex.mylibrary.net.response.BaseResult
import com.selrobex.vanguard.bean.BattleDetailsBean
import com.selrobex.vanguard.model.BattleRecordDetailsViewModel
import com.selrobex.vanguard.ui.activity.BattleRecordDetailsActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun BattleRecordDetailsActivity.collectEvents() {
    // Suspends for as long as eventStream keeps emitting. Each value is the whole player list, which
    // replaces the shown one; load more is re-enabled every time.
    viewModel.eventStream.collect {
        adapter.setLoadMoreEnabled(true)
        adapter.setData(it as List<*>, null)
    }
}

/** The observer BattleRecordDetailsActivity starts: [collectEvents]. */
class RecordDetailObserver(private val activity: BattleRecordDetailsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectEvents()
}

/** Loads the players of one battle (params: campaignId). */
class RecordDetailTask(
    private val model: BattleRecordDetailsViewModel,
    private val params: LinkedHashMap<String, Any>,
) : suspend () -> BaseResult<List<BattleDetailsBean>> {
    override suspend fun invoke(): BaseResult<List<BattleDetailsBean>> = model.httpUtil.recordDetail(params)
}
