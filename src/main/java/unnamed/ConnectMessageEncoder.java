/*
 * Encodes a CONNECT packet with protocol level byte 4, carrying connect flags, keep-alive, client
 * identifier and an optional username and password. getSimpleLength computes the remaining length,
 * and encodeSimpleBody writes its bodyLength as a varint after the fixed header byte, so both
 * methods must agree on which optional fields are present.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ConnectMessageEncoder extends PacketEncoder {

    public static final int fixedHeader = PacketType.CONNECT.getCode() << 4;

    public ConnectMessageEncoder(int simpleHeaderSize) {
        super(simpleHeaderSize);
    }

    @Override
    public final int getSimpleLength(PacketContext packetContext) {
        int length;
        ConnectMessage message = (ConnectMessage) packetContext;
        ConnectRequest connectRequest = (ConnectRequest) message.connect;
        // The constant 10 covers the fields written ahead of the identifier: protocol name, level
        // byte, flags byte and two-byte keep alive.
        int retSize = message.identifier.encodedLength() + 10;
        SimpleAuth simpleAuth = connectRequest.simpleAuth;
        length = retSize;
        if (simpleAuth != null) {
            PropertyBlock propertyBlock = simpleAuth.username;
            int sizeWithUsername = retSize + (propertyBlock == null ? 0 : propertyBlock.encodedLength());
            Buffer byteBuffer = simpleAuth.password;
            length = sizeWithUsername;
            if (byteBuffer != null) {
                // Password adds its remaining bytes plus a two-byte length prefix; e.g. an 8-byte
                // identifier, no username and a 5-byte password give 8 + 10 + 5 + 2 = 25.
                return byteBuffer.remaining() + 2 + sizeWithUsername;
            }
        }
        return length;
    }

    @Override
    public final void encodeSimpleBody(PacketContext packetContext, ByteBuf byteBuf, int bodyLength) {
        ConnectMessage message = (ConnectMessage) packetContext;
        byteBuf.writeByte(fixedHeader);
        EncodingUtil.writeVarint(byteBuf, bodyLength);
        ConnectRequest connectRequest = (ConnectRequest) message.connect;
        PropertyBlock.PROTOCOL_NAME.encode(byteBuf);
        byteBuf.writeByte(4);
        SimpleAuth simpleAuth = connectRequest.simpleAuth;
        // Connect flags: 128 marks a username, 64 a password, 2 clean start; e.g. both credentials
        // with clean start give 194.
        int flags = 0;
        if (simpleAuth != null) {
            if (simpleAuth.username != null) {
                flags = 128;
            }
            if (simpleAuth.password != null) {
                flags |= 64;
            }
        }
        if (connectRequest.cleanStart) {
            flags |= 2;
        }
        byteBuf.writeByte(flags);
        byteBuf.writeShort(connectRequest.keepAlive);
        message.identifier.encode(byteBuf);
        SimpleAuth trailingAuth = ((ConnectRequest) message.connect).simpleAuth;
        if (trailingAuth != null) {
            PropertyBlock username = trailingAuth.username;
            if (username != null) {
                username.encode(byteBuf);
            }
            ByteBuffer byteBuffer = trailingAuth.password;
            if (byteBuffer != null) {
                byteBuf.writeShort(byteBuffer.remaining());
                // Writing from a duplicate leaves the password buffer's position untouched, so
                // remaining() stays valid for later length or encode calls.
                byteBuf.writeBytes(byteBuffer.duplicate());
            }
        }
    }
}
