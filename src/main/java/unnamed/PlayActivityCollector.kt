/*
 * Collects MqttClient.messageFlow, handing each message to a PlayEventCollector for the activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity

class PlayActivityCollector(
    private val activity: PlayActivity
) {
    suspend fun collectPlayEvents() {
        MqttClient.messageFlow.collect(PlayEventCollector(activity, 10))
    }
}
