/*
 * Base for MQTT messages that carry a packet identifier in addition to the reason code, UTF-8
 * string and user properties passed to the superclass; it exposes the identifier through the
 * MqttMessage.WithId contract.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.util.StringUtil;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

public abstract class IdentifiedPacket extends MqttMessageWithUserProperties.WithReason.WithCode implements MqttMessage.WithId {
	public final int packetId;

	public IdentifiedPacket(final int packetId, final Mqtt5ReasonCode reasonCode, final MqttUtf8StringImpl properties, final MqttUserPropertiesImpl extra) {
		super(reasonCode, properties, extra);
		this.packetId = packetId;
	}

	@Override
	public final int getPacketIdentifier() {
		return this.packetId;
	}

	/**
	 * Puts the packet identifier first and then the superclass attributes, joined through
	 * StringUtil.prepend with ", ".
	 */
	@Override
	public final String toAttributeString() {
		StringBuilder builder = new StringBuilder();
		builder.append("packetIdentifier=");
		builder.append(this.packetId);
		builder.append(StringUtil.prepend(", ", super.toAttributeString()));
		return builder.toString();
	}
}
