/*
 * Decodes a packet whose body is only a packet identifier. The fixed header flags must equal 2 and
 * the remaining length must be 2, otherwise the checks throw MqttDecoderException.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;
import io.netty.buffer.ByteBuf;

public final class ConnackDecoder implements MqttMessageDecoder {
    @Override
    public final MqttMessage decode(int headerFlags, ByteBuf buf, MqttDecoderContext variableHeader) throws MqttDecoderException {
        MqttMessageDecoderUtil.checkFixedHeaderFlags(2, headerFlags);
        MqttMessageDecoderUtil.checkRemainingLength(2, buf.readableBytes());

        // The id is read as unsigned, so it spans 0 to 65535, and the other fields default to a
        // SUCCESS reason code with no reason string and no user properties.
        int packetId = buf.readUnsignedShort();
        return new MqttPubRel(packetId, Mqtt5PubRelReasonCode.SUCCESS, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }
}
