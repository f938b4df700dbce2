/*
 * Suspends while collecting the activity's fireActionFlow, passing each value to
 * PlayEventCollector(activity, 8).
 */
package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity

internal class PlayFireActionCollector(private val activity: PlayActivity) {
    suspend fun collectEvents() {
        activity.fireActionFlow.collect(PlayEventCollector(activity, 8))
    }
}
