/*
 * Encodes an MQTT UNSUBSCRIBE packet. computeLength adds the packet identifier and each topic
 * filter's encoded size. encodeBody writes the header byte, the given remaining length, the
 * identifier and then the filters in list order.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class UnsubscribeMessage extends PacketEncoder {
    public static final int UNSUBSCRIBE_HEADER;

    public UnsubscribeMessage(int i) {
        super(i);
    }

    @Override
    public final void encodeBody(PacketContext message, ByteBuf buf, int remainingLength) {
        // The message must wrap an MqttUnsubscribePacket, or the casts here and in computeLength
        // throw ClassCastException.
        MqttMessage wrapper = (MqttMessage) message;
        buf.writeByte(UNSUBSCRIBE_HEADER);
        // remainingLength is written as given and never recomputed, so the caller must pass the
        // value computeLength returns for the same message, or the length field will disagree with
        // the body.
        ByteBufUtil.writeVariableByteInteger(buf, remainingLength);
        buf.writeShort(wrapper.packetId);
        ReadOnlyList filterList = ((MqttUnsubscribePacket) wrapper.mqttPacket).topicFilters;
        int start = 0;
        int count = filterList.size();

        int index;
        // Filters are written in list order; an empty list writes only the header, the length and
        // the identifier.
        for (index = start; index < count; ++index) {
            TopicFilter filter = (TopicFilter) filterList.get(index);
            filter.encode(buf);
        }
    }

    @Override
    public final int computeLength(PacketContext message) {
        MqttMessage wrapper = (MqttMessage) message;
        ReadOnlyList topicFilters = ((MqttUnsubscribePacket) wrapper.mqttPacket).topicFilters;
        // two bytes for the packet identifier
        byte packetIdLength = 2;
        int length = packetIdLength + 0;
        int start = 0;
        int count = topicFilters.size();

        int index;
        for (index = start; index < count; ++index) {
            TopicFilter topicFilter = (TopicFilter) topicFilters.get(index);
            // Two filters of 5 and 7 bytes give 2 + 5 + 7 = 14.
            length += topicFilter.encodedLength();
        }

        return length;
    }

    static {
        // packet type in the upper four bits, fixed flags 0b0010 in the lower four
        int typeCode = PacketType.UNSUBSCRIBE.getCode();
        byte flags = 2;
        // A type code of 10 gives 10 << 4 | 2 = 162, the single byte 0xA2.
        UNSUBSCRIBE_HEADER = typeCode << 4 | flags;
    }
}
