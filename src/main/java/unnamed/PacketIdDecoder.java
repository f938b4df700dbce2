/*
 * Decodes an unsubscribe acknowledgement that carries only a packet id. It requires zero
 * fixed-header flags and checks the remaining length against 2. It then reads the id as an
 * unsigned 16-bit value and returns an MqttUnsubAck with no reason codes, a null reason string and
 * no user properties.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.unsubscribe.unsuback.MqttUnsubAck;
import com.hivemq.client.internal.util.collections.ImmutableList;
import io.netty.buffer.ByteBuf;

public final class PacketIdDecoder implements MqttMessageDecoder {

    @Override
    public MqttMessage decode(int fixedHeader, ByteBuf buffer, MqttDecoderContext ctx) throws MqttDecoderException {
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, fixedHeader);
        MqttMessageDecoderUtil.checkRemainingLength(2, buffer.readableBytes());

        int packetId = buffer.readUnsignedShort();
        return new MqttUnsubAck(packetId, ImmutableList.of(), null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }
}
