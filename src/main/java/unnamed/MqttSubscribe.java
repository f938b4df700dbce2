/*
 * Represents an MQTT 5 SUBSCRIBE packet. It holds an immutable list of subscriptions plus the user
 * properties passed to the MqttMessageWithUserProperties base. getType reports SUBSCRIBE, and
 * equals requires equal user properties and equal subscription lists. toString lists the
 * subscriptions followed by the base class's attribute string.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class MqttSubscribe extends MqttMessageWithUserProperties implements MqttMessage {
    public final ImmutableList subscriptions;

    @Override
    public final Mqtt5MessageType getType() {
        return Mqtt5MessageType.SUBSCRIBE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MqttSubscribe)) return false;
        MqttSubscribe that = (MqttSubscribe) o;
        return getUserProperties().equals(that.getUserProperties()) && subscriptions.equals(that.subscriptions);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier: a property hash of 2 and a
        // subscription hash of 5 give 2 * 31 + 5 = 67.
        return (getUserProperties().asList().hashCode() * 31) + subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        String description = "subscriptions=" + subscriptions + StringUtil.prepend(", ", super.toAttributeString());
        return "MqttSubscribe{" + description + "}";
    }

    public MqttSubscribe(ImmutableList subscriptions, MqttUserPropertiesImpl userProperties) {
        super(userProperties);
        this.subscriptions = subscriptions;
    }
}
