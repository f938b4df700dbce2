/*
 * Represents an MQTT 5 PUBREL packet on top of IdentifiedPacket. The base receives the packet id,
 * the reason code, the MqttUtf8StringImpl argument and the user properties. getType reports
 * PUBREL, and equality and hashing are delegated to the inherited partialEquals and
 * partialHashCode. Two instances therefore match exactly when those inherited comparisons do.
 * toString shows the reason code followed by the inherited attribute string.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

public final class MqttPubRel extends IdentifiedPacket implements MqttMessage {
    @Override
    public final Mqtt5MessageType getType() {
        return Mqtt5MessageType.PUBREL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MqttPubRel)) return false;
        return partialEquals((MqttPubRel) o);
    }

    @Override
    public final int hashCode() {
        return partialHashCode();
    }

    @Override
    public final String toString() {
        return "MqttPubRel{reasonCode=" + getReasonCode() + StringUtil.prepend(", ", toAttributeString()) + "}";
    }

    public MqttPubRel(int packetId, Mqtt5ReasonCode reasonCode, MqttUtf8StringImpl properties, MqttUserPropertiesImpl userProperties) {
        super(packetId, reasonCode, properties, userProperties);
    }

    /**
     * SUCCESS is held as the shared default reason code for this packet type.
     */
    public static final Mqtt5PubRelReasonCode defaultReasonCode = Mqtt5PubRelReasonCode.SUCCESS;
}
