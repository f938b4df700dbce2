/*
 * Handles disconnect events for the shared MQTT client. Only an event whose client identifier
 * matches the current MqttManager.client is acted on: it clears the subscriptions and marks the
 * manager disconnected. An authentication failure also stops reconnecting and drops the client.
 */
package unnamed;

import com.hivemq.client.mqtt.datatypes.MqttClientIdentifier;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;

import java.util.Optional;

public final class MqttDisconnectListener implements MqttClientDisconnectedListener {

    @Override
    public final void onDisconnected(MqttClientDisconnectedContext disconnectEvent) {
        // Reading the client and resetting it to null happen as one step with respect to any other
        // block synchronized on this instance.
        synchronized (MqttManager.INSTANCE) {
            Mqtt5AsyncClient client = MqttManager.client;
            String str;
            Optional optional;
            MqttClientIdentifier identity;
            if (client != null && (optional = client.getConfig().getClientIdentifier()) != null && (identity = (MqttClientIdentifier) optional.orElse(null)) != null) {
                str = identity.toString();
            } else {
                str = null;
            }
            MqttClientIdentifier eventIdentity = disconnectEvent.getClientConfig().getClientIdentifier().orElse(null);
            String eventStr = eventIdentity != null ? eventIdentity.toString() : null;
            // No current client, or a client without an identifier, never matches; an event from a
            // client with a different identifier is ignored.
            if (str != null && str.equals(eventStr)) {
                String str3 = disconnectEvent.getCause().getMessage();
                if (str3 == null) {
                    str3 = "";
                }
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> observableValue = MqttManager.connectedState;
                // Logs only if the manager was marked connected or the cause is an authentication
                // failure, so repeated failed reconnects while already disconnected are not
                // logged.
                if (((Boolean) observableValue.getValue()).booleanValue() || str3.contains("BAD_USER_NAME_OR_PASSWORD")) {
                    TagLogger.forTag("MqttManager").log(5, null, "[断开] ".concat(str3));
                }
                MqttManager.clearSubscriptions();
                Boolean bool = Boolean.FALSE;
                observableValue.getClass();
                observableValue.setValue(bool);
                if (str3.contains("BAD_USER_NAME_OR_PASSWORD")) {
                    TagLogger.forTag("MqttManager").report(null, "[认证失败] 停止自动重连");
                    // reconnect(false) cancels the automatic reconnect, and clearing the client
                    // makes later events fail the identifier match.
                    disconnectEvent.getReconnector().reconnect(false);
                    MqttManager.client = null;
                }
            }
        }
    }
}
