/*
 * A facade over the MqttManager singleton: the connection calls and both flows pass straight
 * through to it. subscribe adds a reference count per topic and starts a coroutine that filters
 * the one shared message flow for the caller. The publish helpers build small JSON payloads and
 * send them on per-car topics.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The app's MQTT entry for the screens: hands on to the [MqttManager] singleton, and formats the
 * car commands the play screen publishes.
 */
object MqttClient {

    val messageFlow: SharedFlow<MqttMessage> get() = MqttManager.messageFlow

    val connectedStateFlow: StateFlow<Boolean> get() = MqttManager.connectedStateFlow

    /**
     * Parameters after a vararg must be passed by name, so callers write host, port and
     * credentials as named arguments; the topics are copied into a plain array for the manager.
     */
    fun register(vararg topics: String, host: String, port: Int, username: String?, password: String?) =
        MqttManager.INSTANCE.register(arrayOf(*topics), host, port, username, password)

    fun connect(cfg: MqttConfig) = MqttManager.INSTANCE.connect(cfg)

    fun reconnect(cfg: MqttConfig) = MqttManager.INSTANCE.reconnect(cfg)

    fun unsubscribe(vararg topics: String) = MqttManager.INSTANCE.unregister(*topics)

    /**
     * Counts [topics] as registered (they are subscribed now when connected, else on the next
     * connect) and hands each message on one of them to [onMessage] while [scope] lives.
     */
    fun subscribe(owner: LifecycleOwner, scope: CoroutineScope, topics: Array<String>, onMessage: (String, MqttMessage) -> Unit) {
        // Holding the manager's monitor keeps each count update together with its subscribe call,
        // so two subscribe calls cannot interleave between those steps.
        synchronized(MqttManager.INSTANCE) {
            for (topic in topics) {
                // merge starts an unseen topic at 1 and adds 1 to a known one, so subscribing to
                // the same topic from two screens leaves its count at 2.
                MqttManager.topicRefCounts.merge(topic, 1) { a, b -> a as Int + b as Int }
                MqttManager.subscribeTopic(topic)
            }
        }
        // The collector lives until scope is cancelled; cancelling it does not lower the counts
        // added above.
        scope.launch {
            // Matching is exact string membership, so only messages whose topic equals one of
            // these strings reach onMessage.
            MqttManager.messageFlow.filter { it.topic in topics }.collect { onMessage(it.topic, it) }
        }
    }

    /** Sends the eight channel values to a car, as {"ch1":..,"ch8":..}. */
    fun publishPwm(topic: String, values: IntArray) {
        val json = JSONObject()
        // Channel keys are 1-based and the array's size sets how many are sent: values [10, 20]
        // give {"ch1":10,"ch2":20}.
        values.forEachIndexed { i, v -> json.put("ch" + (i + 1), v) }
        MqttManager.publish(topic, json.toString())
    }

    /** One shot of the car whose versus number is [versusNo]. */
    fun emit(versusNo: String) = MqttManager.publish("car/$versusNo/fire", JSONObject().put("fire", 1).toString())

    /** Starts ([open] true) or stops the car's continuous fire (laser). */
    fun order(versusNo: String, open: Boolean) =
        MqttManager.publish("car/$versusNo/laser", JSONObject().put("open", open).toString())
}
