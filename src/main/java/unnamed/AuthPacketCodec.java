/*
 * Encodes an AUTH packet. encodedSize adds up the lengths of the user name, the optional token,
 * the optional password and the payload. encodeBody writes the type byte, two two-byte values and
 * the version code, then the fields, putting a one-byte identifier before the user name, token and
 * password. Its last argument decides how much of the optional tail is written.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AuthPacketCodec extends OffsetAwareCodec {

    /**
     * The packet type sits in the upper four bits and the lower four flag bits stay zero.
     */
    public static final int FLAGS = PacketType.AUTH.getValue() << 4;

    public AuthPacketCodec(int i) {
        super(i);
    }

    @Override
    public final int encodedSize(Packet packet) {
        AuthPacket authPacket = (AuthPacket)packet;
        // The +1 covers the identifier byte written before the user name.
        int size = authPacket.userName.encodedLength() + 1;
        Buffer token = authPacket.token;
        // A token costs one identifier byte, a two-byte length and its bytes, so a token with 10
        // remaining bytes adds 13.
        int withToken = (token == null ? 0 : token.remaining() + 3) + size;
        int passwordSize = CommonUtils.sizeOfOptional(authPacket.password);
        return authPacket.payload.encodedLength() + passwordSize + withToken;
    }

    @Override
    public final int getPacketCount(Packet packet) {
        AuthPacket authPacket = (AuthPacket)packet;
        return 1;
    }

    @Override
    public final void encodeBody(Packet packet, ByteBuf byteBuf, int i, int i2, int i3) {
        AuthPacket authPacket = (AuthPacket)packet;
        byteBuf.writeByte(FLAGS);
        MiscUtils.writeTwoByteInt(byteBuf, i);
        byteBuf.writeByte(((ProtocolVersion)authPacket.version).getCode());
        MiscUtils.writeTwoByteInt(byteBuf, i2);
        PropertyField propertyField = authPacket.userName;
        byteBuf.writeByte(21);
        propertyField.writeTo(byteBuf);
        ByteBuffer byteBuffer = authPacket.token;
        if (byteBuffer != null) {
            byteBuf.writeByte(22);
            byteBuf.writeShort(byteBuffer.remaining());
            // Writing from duplicate() leaves the token buffer's own position untouched, so the
            // same packet can be encoded again.
            byteBuf.writeBytes(byteBuffer.duplicate());
        }
        // An i3 of 0 writes the password and the payload, 1 writes only the payload, and any
        // larger value writes neither.
        if (i3 == 0) {
            PropertyField propertyField2 = authPacket.password;
            if (propertyField2 != null) {
                byteBuf.writeByte(31);
                propertyField2.writeTo(byteBuf);
            }
        }
        if (i3 <= 1) {
            authPacket.payload.writeTo(byteBuf);
        }
    }
}
