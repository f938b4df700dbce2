package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until statusEventFlow completes, and the given scope goes to the collector.
 */
suspend fun com.selrobex.vanguard.ui.activity.PlayActivity.collectPlayStatus(
    coroutineScope: CoroutineScope
) = viewModel.statusEventFlow.collect(PlayEventCollector(coroutineScope, this))
