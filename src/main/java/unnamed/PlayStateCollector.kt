/*
 * Collects the play view model's play events into a PlayEventCollector for this activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity

internal suspend fun PlayActivity.collectPlayState() {
    viewModel.playEvents.collect(PlayEventCollector(this, 5))
}
