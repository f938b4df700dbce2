package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting, so the caller stays busy until the connection state flow ends.
 */
suspend fun CoroutineScope.playActivityCollector2(activity: PlayActivity) {
    MqttClient.connectedStateFlow.collect(MqttConnectionCollector(this, activity))
}
