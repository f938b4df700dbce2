package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting, so the caller stays busy until the bus flow ends.
 */
suspend fun CoroutineScope.playActivityCollector2(activity: PlayActivity) {
    val bus = MqttHub.events
    bus.flow.collect(MqttConnectionCollector(this, activity))
}
