package unnamed;

import java.util.Optional;

/**
 * Reacts only to disconnects from the client currently held by the manager, comparing identifiers
 * by string form.
 */
public final class MqttDisconnectListener implements DisconnectHandler {

    @Override
    public final void onDisconnect(DisconnectEvent disconnectEvent) {
        synchronized (MqttClientManager.LOCK) {
            GiftBasketQueue client = MqttClientManager.activeClient;
            String str;
            Optional optional;
            IdentityValue identity;
            if (client != null && (optional = ((ConnectionHolder) client.holder).connection.getIdentifier()) != null && (identity = (Identity) optional.orElse(null)) != null) {
                str = identity.toString();
            } else {
                str = null;
            }
            IdentityValue eventIdentity = (Identity) ((Request) disconnectEvent.source).getIdentifier().orElse(null);
            String eventStr = eventIdentity != null ? eventIdentity.toString() : null;
            // A null current identifier never matches, so events from stale clients are ignored.
            if (str != null && str.equals(eventStr)) {
                String str3 = ((Throwable) disconnectEvent.error).getMessage();
                if (str3 == null) {
                    str3 = "";
                }
                ObservableValue observableValue = MqttClientManager.connectedState;
                // Logs when a connection was up or when credentials were rejected; other drops
                // while already disconnected stay silent.
                if (((Boolean) observableValue.getValue()).booleanValue() || TextMatching.contains(str3, "BAD_USER_NAME_OR_PASSWORD", false)) {
                    TagLogger.forTag("MqttManager").log(5, null, "[断开] ".concat(str3));
                }
                // State is reset and marked disconnected before deciding on reconnect.
                MqttClientManager.reset();
                Boolean bool = Boolean.FALSE;
                observableValue.getClass();
                observableValue.set(null, bool);
                // A rejected user name or password stops automatic reconnection and clears the
                // active client, because retrying the same credentials cannot succeed.
                if (TextMatching.contains(str3, "BAD_USER_NAME_OR_PASSWORD", false)) {
                    TagLogger.forTag("MqttManager").report(null, "[认证失败] 停止自动重连");
                    disconnectEvent.getReconnector().setReconnect(false);
                    MqttClientManager.activeClient = null;
                }
            }
        }
    }
}
