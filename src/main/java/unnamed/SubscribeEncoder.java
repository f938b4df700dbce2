/*
 * Encodes an MQTT SUBSCRIBE packet: the fixed header byte, the remaining length, the packet
 * identifier, then each topic filter followed by its QoS byte. getSimpleLength computes the body
 * length that encodeSimpleBody receives as bodyLength, so the two loops must stay in step.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class SubscribeEncoder extends PacketEncoder {

    /**
     * The packet type sits in the high four bits and 0x02 in the low four, the flag value MQTT
     * fixes for SUBSCRIBE.
     */
    public static final int subscribeHeader = (PacketType.SUBSCRIBE.getValue() << 4) | 0x02;

    public SubscribeEncoder(int version) {
        super(version);
    }

    @Override
    public final void encodeSimpleBody(PacketContext packet, ByteBuf output, int bodyLength) {
        SubscribePacket subscribe = (SubscribePacket) packet;
        output.writeByte(subscribeHeader);
        VarIntWriter.writeVarint(output, bodyLength);

        output.writeShort(subscribe.packetId);
        SubscribeMessage variableHeader = (SubscribeMessage) subscribe.variableHeader;
        ItemList subscriptions = variableHeader.subscriptions;
        int subscriptionCount = subscriptions.size();
        for (int i = 0; i < subscriptionCount; i++) {
            SubscriptionEntry entry = (SubscriptionEntry) subscriptions.get(i);
            entry.topicFilter.writeTo(output);
            // QoS is written as its enum ordinal, so the enum order must match the wire values.
            output.writeByte(entry.qos.ordinal());
        }
    }

    @Override
    public final int getSimpleLength(PacketContext packet) {
        SubscribePacket subscribe = (SubscribePacket) packet;
        SubscribeMessage variableHeader = (SubscribeMessage) subscribe.variableHeader;
        ItemList subscriptions = variableHeader.subscriptions;

        int length = 0;
        // Each topic filter followed by its QoS byte
        int subCount = subscriptions.size();
        for (int i = 0; i < subCount; i++) {
            SubscriptionEntry entry = (SubscriptionEntry) subscriptions.get(i);
            // Two filters whose length() values are 5 and 7 give 6 + 8 + 2 = 16 bytes.
            length += entry.topicFilter.length() + 1;
        }
        // 2 bytes for packet ID
        return length + 2;
    }
}
