package unnamed;

import io.netty.buffer.ByteBuf;

public final class PacketIdDecoder implements PacketDecoder {

    @Override
    public PacketContext decode(int fixedHeader, ByteBuf buffer, DecodeContext ctx) throws DecodeException {
        // The flag bits of the fixed header must be zero, and at least two bytes must remain for
        // the identifier.
        MathUtils.checkValue(0, fixedHeader);
        MathUtils.checkLength(2, buffer.readableBytes());

        int packetId = buffer.readUnsignedShort();
        // The result has no reason codes, no reason string and an empty property set.
        return new DecodedPacket(packetId, EmptyList.INSTANCE, null, PropertySet.EMPTY);
    }
}
