/*
 * Holds the MQTT CONNECT header fields in final fields: keep-alive, clean start, session expiry,
 * restrictions and optional simple authentication, with a packet context handed to the superclass.
 * equals, hashCode and toString cover the same fields.
 */
package unnamed;

import java.util.Objects;

public final class MqttConnect extends PacketVariableHeader implements PacketBase {
    public final int keepAlive;
    public final boolean cleanStart;
    public final long sessionExpiryInterval;
    public final Restrictions restrictions;
    public final SimpleAuth simpleAuth;

    static {
        // Reading the field forces PacketContext to be initialized.
        PacketContext emptyContext = PacketContext.EMPTY;
    }

    public MqttConnect(int keepAlive, boolean cleanStart, long sessionExpiryInterval, Restrictions restrictions, SimpleAuth simpleAuth, PacketContext packetContext) {
        super(packetContext);
        this.keepAlive = keepAlive;
        this.cleanStart = cleanStart;
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.restrictions = restrictions;
        this.simpleAuth = simpleAuth;
    }

    @Override
    public final PacketType getType() {
        return PacketType.CONNECT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MqttConnect)) {
            return false;
        }
        MqttConnect mqttConnect = (MqttConnect) obj;
        // simpleAuth may be null, so it is compared with Objects.equals; restrictions and context
        // are dereferenced directly and must be non-null.
        return this.context.equals(mqttConnect.context) && this.keepAlive == mqttConnect.keepAlive && this.cleanStart == mqttConnect.cleanStart && this.sessionExpiryInterval == mqttConnect.sessionExpiryInterval && this.restrictions.equals(mqttConnect.restrictions) && Objects.equals(this.simpleAuth, mqttConnect.simpleAuth);
    }

    @Override
    public final int hashCode() {
        // Folds the context values, keepAlive, cleanStart and sessionExpiryInterval into one hash
        // with a multiplier of 31 at each step, in the field order that equals uses.
        int hash = FailureUtils.mixLong(FailureUtils.mixBoolean(((this.context.values.hashCode() * 31) + this.keepAlive) * 31, 31, this.cleanStart), 31, this.sessionExpiryInterval);
        int combined = (this.restrictions.hashCode() + hash) * 31;
        // A null simpleAuth contributes 0 through Objects.hashCode.
        return (Objects.hashCode(this.simpleAuth) + combined) * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MqttConnect{");
        StringBuilder sb_options = new StringBuilder("keepAlive=");
        sb_options.append(this.keepAlive);
        sb_options.append(", cleanStart=");
        sb_options.append(this.cleanStart);
        sb_options.append(", sessionExpiryInterval=");
        sb_options.append(this.sessionExpiryInterval);
        // Restrictions are printed only when they are not the identical DEFAULT instance (a
        // reference check), and simpleAuth only when it is non-null. For example, keepAlive 60,
        // cleanStart true, expiry 0 and defaults give "MqttConnect{keepAlive=60, cleanStart=true,
        // sessionExpiryInterval=0", then the context suffix and "}".
        sb_options.append(this.restrictions == Restrictions.DEFAULT ? "" : ", restrictions=" + this.restrictions);
        sb_options.append(this.simpleAuth == null ? "" : ", simpleAuth=" + this.simpleAuth);
        sb_options.append("");
        sb_options.append(PropertiesUtil.toSuffixString(super.getContext()));

        sb.append(sb_options.toString());
        sb.append('}');
        return sb.toString();
    }
}
