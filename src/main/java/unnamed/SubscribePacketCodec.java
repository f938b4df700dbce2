/*
 * Encodes a subscribe packet. variableLength sizes the properties section, and payloadLength sizes
 * the packet id plus every filter with its options byte. encode writes the header, the lengths it
 * is given, the id, an optional subscription identifier, the properties and each subscription.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * The SubscribePacketCodec is a specific implementation for encoding a subscribe message.
 *
 * @see SubscribeMessage
 */
public final class SubscribePacketCodec extends PacketEncoder {

    /**
     * The packet type sits in the upper four bits, and the low bits are 0010, the reserved flags
     * MQTT requires for SUBSCRIBE.
     */
    public static final int SUBSCRIBE_HEADER = MessageType.SUBSCRIBE.getValue() << 4 | 2;

    public SubscribePacketCodec(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public void encode(Packet packet, ByteBuf buffer, int remainingLength, int propertiesLength, int payloadLength) {
        SubscribeMessage wrapper = (SubscribeMessage) packet;
        buffer.writeByte(SUBSCRIBE_HEADER);
        VarIntCodec.writeVarInt(buffer, remainingLength);
        buffer.writeShort(wrapper.packetId);
        VarIntCodec.writeVarInt(buffer, propertiesLength);

        int subscriptionId = wrapper.subscriptionId;
        // -1 means no subscription identifier; otherwise property byte 11 precedes the id, which
        // is written as a variable-length integer.
        if (subscriptionId != -1) {
            buffer.writeByte(11);
            VarIntCodec.writeVarInt(buffer, subscriptionId);
        }

        if (payloadLength == 0) {
            wrapper.properties().write(buffer);
        }

        SubscribeBody body = (SubscribeBody) wrapper.body;
        SubscriptionList subscriptions = body.subscriptions;
        for (int i = 0; i < subscriptions.size(); i++) {
            Subscription subscription = (Subscription) subscriptions.get(i);
            subscription.filter.write(buffer);
            buffer.writeByte(subscription.qos());
        }
    }

    @Override
    public int variableLength(Packet packet) {
        SubscribeMessage message = (SubscribeMessage) packet;
        int subscriptionId = message.subscriptionId;
        // The identifier adds its variable-length size plus one byte for the property id, matching
        // what encode writes.
        return message.properties().encodedLength() + (subscriptionId == -1 ? 0 : VarIntCodec.varIntSize(subscriptionId) + 1);
    }

    @Override
    public int payloadLength(Packet packet) {
        SubscribeMessage message = (SubscribeMessage) packet;
        SubscribeBody body = (SubscribeBody) message.body;
        SubscriptionList subscriptions = body.subscriptions;

        // Starts at 2 for the packet id; two filters encoding to 5 and 7 bytes give 2 + 6 + 8 =
        // 16.
        int length = 2;
        for (int i = 0; i < subscriptions.size(); i++) {
            Subscription subscription = (Subscription) subscriptions.get(i);
            length += subscription.filter.encodedLength() + 1;
        }

        return length;
    }
}
