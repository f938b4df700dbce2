/*
 * Handles each connection of the shared MQTT client while holding MqttManager's lock. Events from
 * a client that is no longer current are ignored. Otherwise it sets connectedState to true and
 * subscribes again to every topic key in topicRefCounts.
 */
package unnamed;

import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;

import java.util.ArrayList;

/**
 * The connected listener of the client MqttManager builds: marks the manager connected and
 * subscribes again every registered topic (after a first connect or an automatic reconnect).
 */
public final class MessageListener implements MqttClientConnectedListener {

    @Override
    public final void onConnected(MqttClientConnectedContext context) {
        synchronized (MqttManager.INSTANCE) {
            Mqtt5AsyncClient client = MqttManager.client;
            // A client that was replaced or dropped meanwhile is ignored.
            if (client == null || !client.getConfig().getClientIdentifier().equals(context.getClientConfig().getClientIdentifier())) {
                return;
            }
            TagLogger.forTag("MqttManager").info("[已连接] 恢复订阅: " + MqttManager.topicRefCounts.keySet());
            MqttManager.connectedState.setValue(Boolean.TRUE);
            // The loop iterates a copy of the keys, so it sees the topics present at connect time
            // even if subscribeTopic changes the map.
            for (Object topic : new ArrayList<>(MqttManager.topicRefCounts.keySet())) {
                MqttManager.subscribeTopic((String) topic);
            }
        }
    }
}
