package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until loginFlow completes; each (camera number, login) pair goes to the collector's
 * video branch.
 */
suspend fun com.selrobex.vanguard.ui.activity.PlayActivity.collectPlayStatus(
    coroutineScope: CoroutineScope
): Nothing = viewModel.loginFlow.collect(PlayEventCollector(this, 1))
