/*
 * Immutable UNSUBSCRIBE message holding a list of topic filters. It gives value equality, a hash
 * and a readable form built from the filters and the superclass's user properties.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class MqttUnsubscribePacket extends MqttMessageWithUserProperties implements MqttMessage {
    public final ImmutableList topicFilters;

    /**
     * The filter list is stored as given, not copied. User properties are fixed to the empty
     * NO_USER_PROPERTIES set.
     */
    public MqttUnsubscribePacket(ImmutableList filters) {
        super(MqttUserPropertiesImpl.NO_USER_PROPERTIES);
        topicFilters = filters;
    }

    @Override
    public final Mqtt5MessageType getType() {
        return Mqtt5MessageType.UNSUBSCRIBE;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise the two are equal only when both
        // are MqttUnsubscribePackets with equal user properties and equal filter lists.
        if (this != other) {
            if (other instanceof MqttUnsubscribePacket) {
                MqttUnsubscribePacket upacket = (MqttUnsubscribePacket) other;
                if (getUserProperties().equals(upacket.getUserProperties()) && topicFilters.equals(upacket.topicFilters)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the user-property list's hash with the filter list's as 31 * a + b, covering
        // the same fields that equals compares.
        int hash = getUserProperties().asList().hashCode();
        hash = (hash * 31) + topicFilters.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The superclass attribute string follows the filters inside MqttUnsubscribe{...}, with a
        // leading comma separator added by StringUtil.prepend.
        String attributes = "topicFilters=" + topicFilters + StringUtil.prepend(", ", super.toAttributeString());
        return "MqttUnsubscribe{" + attributes + '}';
    }
}
