package unnamed;

import io.netty.buffer.ByteBuf;

public final class ConnackDecoder implements MessageDecoder {
    @Override
    public final PacketContext decode(int headerFlags, ByteBuf buf, DecoderContext variableHeader) throws DecodeException {
        // Flags must be 2 and the body exactly two bytes: a 16-bit packet id.
        DecoderChecks.checkFixedHeaderFlags(2, headerFlags);
        DecoderChecks.checkRemainingLength(2, buf.readableBytes());

        int packetId = buf.readUnsignedShort();
        // No reason code is read, so SUCCESS is assumed with no user properties.
        return new MqttPubRel(packetId, PubRelReasonCode.SUCCESS, null, UserProperties.EMPTY);
    }
}
