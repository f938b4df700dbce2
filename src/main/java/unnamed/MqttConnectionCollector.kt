/*
 * Reacts to connection-state values from a flow. Each value is logged and shown on the activity's
 * status view, and a lost connection starts a polling loop. While the client stays disconnected,
 * the loop checks the active network every 10 s and, if it is usable, asks the PlayViewModel to
 * reload car or order data. The loop ends when the scope is cancelled, MqttClient reports a
 * connection or the activity exits.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

import com.selrobex.vanguard.databinding.ActivityPlayBinding
import com.selrobex.vanguard.model.PlayViewModel
import com.selrobex.vanguard.ui.activity.PlayActivity

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MqttConnectionCollector(
    val scope: CoroutineScope,
    val activity: PlayActivity
) : FlowCollector<Any?> {
    /**
     * A value that is not a Boolean makes the cast throw. emit returns only when the loop ends, so
     * no further value is taken meanwhile.
     */
    override suspend fun emit(value: Any?) {
        handleConnectionState(value as Boolean)
    }

    suspend fun handleConnectionState(connected: Boolean) {
        val playActivity = activity
        TagLogger.forTag("MqttManager").info("[MQTT] connectionState\uff0c\u8fde\u63a5\u72b6\u6001" + connected + "...")
        // The view is updated before the early return, so it follows every value.
        playActivity.binding.status.isSelected = connected
        // For example, false with MQTT set up, info present and isExit false enters the loop,
        // while true only updates the view.
        if (connected || !playActivity.isMqttInitialized || playActivity.info == null || playActivity.isExit) {
            return
        }
        // while disconnected, refresh the data every 10 seconds when a network is available
        while (scope.isActive && !MqttClient.connectedStateFlow.value && !playActivity.isExit) {
            val mContext = playActivity.mContext
            val manager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = manager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                // Any one of Wi-Fi, cellular, Ethernet or Bluetooth counts as usable; null
                // capabilities fall to the warning.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    TagLogger.forTag("MqttManager").info("[MQTT] \u8fde\u63a5\u65ad\u5f00\u4e14\u7f51\u7edc\u53ef\u7528\uff0c\u5237\u65b0\u4e1a\u52a1\u6570\u636e\u5e76\u7b49\u5f85\u81ea\u52a8\u91cd\u8fde...")
                    // A null isDebug takes the order branch.
                    if (playActivity.isDebug == true) {
                        val viewModel: PlayViewModel = playActivity.viewModel
                        val id = playActivity.id
                        val map = HashMap<String, Any?>()
                        map["carId"] = id
                        viewModel.launch(
                            { DebugInfoRequest(viewModel, map) },
                            viewModel.carResult
                        )
                    } else {
                        // The order branch calls loadOrder, then pairs fetchVersusInfo with
                        // orderResult, where the debug branch pairs DebugInfoRequest with
                        // carResult.
                        playActivity.viewModel.loadOrder(playActivity.id)
                        val viewModel: PlayViewModel = playActivity.viewModel
                        val id = playActivity.id
                        val map = HashMap<String, Any?>()
                        map["orderId"] = id
                        viewModel.launch(
                            { VersusInfoFetcher(viewModel, map).fetchVersusInfo() },
                            viewModel.orderResult
                        )
                    }
                } else {
                    TagLogger.forTag("MqttManager").log(
                        Log.WARN,
                        null,
                        "[MQTT] \u8fde\u63a5\u65ad\u5f00\u4e14\u65e0\u7f51\u7edc\uff0c\u7b49\u5f85\u7f51\u7edc\u6062\u590d..."
                    )
                }
            } else {
                TagLogger.forTag("MqttManager").log(
                    Log.WARN,
                    null,
                    "[MQTT] \u8fde\u63a5\u65ad\u5f00\u4e14\u65e0\u7f51\u7edc\uff0c\u7b49\u5f85\u7f51\u7edc\u6062\u590d..."
                )
            }
            // The wait runs after every pass, with or without a network; cancellation during delay
            // ends the loop by throwing.
            val interval = 10000.toDuration(DurationUnit.MILLISECONDS)
            delay(interval)
        }
    }
}
