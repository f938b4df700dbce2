/*
 * Encodes a packet made of a reason code, properties and payload for an OffsetAwareCodec, casting
 * each incoming packet to KeyedItem. encodeFields writes the type byte, the remaining length and
 * the subclass header, then either the full body or just the reason code. Subclasses supply
 * packetType and emptyReason, and may override the size and header or body hooks so that the
 * computed lengths match what is written.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class PacketEncoder2 extends OffsetAwareCodec {

    public PacketEncoder2(int version) {
        super(version);
    }

    @Override
    public ByteBuf encodeBuffer(PacketContext packet, AllocatorHolder config) {
        return encodeWithLength((KeyedItem) packet, config);
    }

    @Override
    public void encode(PacketBase2 packet, ByteBuf output, int propertyLength, int packetId, int skipParts) {
        encodeFields((KeyedItem) packet, output, propertyLength, packetId, skipParts);
    }

    @Override
    public abstract int packetType();

    @Override
    public int encodedLength(PacketBase2 packet) {
        KeyedItem codecPacket = (KeyedItem) packet;
        // Length is extraHeaderSize plus the payload size plus the size VarIntUtil reports for the
        // properties.
        int propLenSize = VarIntUtil.encodedSize(codecPacket.properties);
        int payloadSize = codecPacket.payload.size() + propLenSize;
        return extraHeaderSize(codecPacket) + payloadSize;
    }

    public int extraHeaderSize(KeyedItem packet) {
        return 0;
    }

    @Override
    public int adjustIndex(PacketBase2 packet, int index, int direction) {
        KeyedItem codecPacket = (KeyedItem) packet;
        return OffsetAwareCodec.applyOffset(codecPacket, index, direction);
    }

    @Override
    public int encodedIndex(PacketBase2 packet, int index) {
        KeyedItem codecPacket = (KeyedItem) packet;
        if (index == 0) {
            // Index 0 maps to 0 when the reason differs from emptyReason and to -1 when it equals
            // it; any other index adds its varint byte count, so 200 with a two-byte varint gives
            // 202.
            return codecPacket.key != emptyReason() ? 0 : -1;
        } else {
            int propLenBytes = VarIntWriter.varintSize(index);
            return index + propLenBytes;
        }
    }

    @Override
    public int propertyLength(PacketBase2 packet) {
        KeyedItem codecPacket = (KeyedItem) packet;
        return 1 + bodySize(codecPacket);
    }

    public int bodySize(KeyedItem packet) {
        return 0;
    }

    public final void encodeFields(KeyedItem packet, ByteBuf out, int propLength, int index, int skipParts) {
        // Write header
        out.writeByte(packetType());
        // Write remaining length
        VarIntWriter.writeVarint(out, propLength);
        encodeHeader(packet, out);

        ReasonCode outcome = packet.key;
        // A zero index writes at most the reason byte, and nothing at all when that reason equals
        // emptyReason.
        if (index != 0) {
            // Reason code
            out.writeByte(outcome.value());

            VarIntWriter.writeVarint(out, index);
            encodeBody(packet, out);

            // A skipParts of 0 keeps the properties, 1 drops them, and 2 or more also drops the
            // payload.
            if (skipParts == 0 && (packet.properties != null)) {
                out.writeByte(0x1F);
                packet.properties.writeProperties(out);
            }
            if (skipParts <= 1) {
                packet.payload.writeTo(out);
            }
        } else if (outcome != emptyReason()) {
            out.writeByte(outcome.value());
        }
    }

    public abstract ReasonCode emptyReason();

    public void encodeHeader(KeyedItem packet, ByteBuf output) {
    }

    public void encodeBody(KeyedItem packet, ByteBuf output) {
    }
}
