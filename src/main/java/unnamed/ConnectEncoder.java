/*
 * Encodes a CONNECT packet into a Netty buffer in two passes. The first pass sums the byte size of
 * each section. If the total exceeds the context's maximum packet size, it trims the client id
 * once, and it throws if the packet is still too large. The second pass allocates a buffer of
 * exactly that size and writes the fixed header, protocol name and version, flags, keep alive,
 * properties and payload in order. Every size term must match a write in the second pass, since
 * the buffer cannot grow.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ConnectEncoder extends XmlTags {

    /**
     * The packet type code sits in the upper four bits of the first byte, leaving the lower four
     * bits zero.
     */
    public static final int CONNECT_FLAG = PacketType.CONNECT.code() << 4;

    @Override
    public final ByteBuf encode(OutgoingPacket packet, EncodeContext context) {
        EncodedConnect pkt = (EncodedConnect) packet;
        PacketVariableHeader variableHeader = pkt.variableHeader;
        PropertyBlock variableHeaderProperties = pkt.properties;
        WillParams willParams = pkt.will;

        bu2 connect = (bu2) variableHeader;

        // === Restrictions ===

        int restrictionsSize = 0;
        // Each term counts a one-byte marker plus its value: 5 for a four-byte integer, 3 for a
        // short and 2 for a single byte.
        if (connect.f != 0L) {
            restrictionsSize += 5;
        }

        ConnectRestrictions restrictions = connect.g;

        // Default restrictions add nothing. Otherwise each condition here is repeated in the write
        // pass, and both must change together.
        if (restrictions != ConnectRestrictions.DEFAULT) {
            if (restrictions.receiveMaximum != 65535) {
                restrictionsSize += 3;
            }

            if (restrictions.topicAliasMaximum != 0) {
                restrictionsSize += 3;
            }

            if (restrictions.requestResponseInformation) {
                restrictionsSize += 2;
            }

            if (!restrictions.requestProblemInformation) {
                restrictionsSize += 2;
            }
        }

        // === Property length ===

        int connectSize = 0;

        // Client id
        ClientIdentifier clientId = pkt.variableHeader.clientId;
        connectSize += clientId.encodedLength();

        // Restrictions
        connectSize += restrictionsSize;

        // Will
        if (willParams != null) {
            // The extra byte is the marker written before the will properties. A payload adds a
            // marker, a two-byte length and its remaining bytes, so a 10-byte payload adds 13.
            connectSize += 1;

            PropertyBlock willProperties = willParams.properties;
            connectSize += willProperties.encodedLength();

            Buffer willPayload = willParams.payload;
            connectSize += (willPayload == null) ? 0 : (3 + willPayload.remaining());
        }

        // Enhanced authentication
        bu2 connectVariableHeader = (bu2) variableHeader;
        AuthBlock auth = connectVariableHeader.h;

        int variableHeaderSize = 10 + variableHeaderProperties.encodedLength();

        // Authentication properties and data are counted only when present, matching the null
        // checks used when writing; data also adds a two-byte length prefix.
        if (auth != null) {
            PropertyBlock authProps = auth.properties;
            variableHeaderSize += authProps == null ? 0 : authProps.encodedLength();

            Buffer authData = auth.data;
            variableHeaderSize += authData == null ? 0 : (2 + authData.remaining());
        }

        // Remaining length
        int remainingLength = bp0.A(connectSize) + connectSize + variableHeaderSize;

        // Fixed header
        int packetSize = 1 + remainingLength + bp0.A(remainingLength);
        // The loop body runs only while the packet is too large. The first time, it removes the
        // client id's length and recomputes; a second time, it sets connectSize to -1 so the
        // exception built by uo0.X is thrown. attempts stays 0 only when the client id is kept,
        // which the payload step checks.
        int attempts = 0;

        // Drop the client id once if the packet is too large, then give up
        while (true) {
            if (packetSize > context.maxPacketSize) {
                attempts++;
            } else {
                break;
            }

            switch (attempts) {
                case 0:
                    break;

                case 1:
                    // clientId
                    connectSize -= clientId.encodedLength();
                    break;

                default:
                    connectSize = -1;
            }

            if (connectSize < 0) {
                throw uo0.X(pkt, packetSize, context.maxPacketSize);
            }

            remainingLength = bp0.A(connectSize) + connectSize + variableHeaderSize;

            packetSize = 1 + remainingLength + bp0.A(remainingLength);
        }

        // Initial and maximum capacity are both packetSize, so writing more bytes than the size
        // pass counted throws instead of growing the buffer.
        v alloc = (v) (AllocatorSource) context.allocator;

        ByteBuf buff = alloc.ioBuffer(packetSize, packetSize);

        buff.writeByte(CONNECT_FLAG);
        bp0.z(buff, remainingLength);

        PropertyBlock.PROTOCOL_NAME.encode(buff); // Protocol name
        buff.writeByte(5); // Protocol version

        // Bits 7 and 6 report whether authentication properties and authentication data are
        // present; bit 1 comes from connect.e.
        int connectFlags =                   // Connect flags
                (auth != null && auth.properties != null ? 1 << 7 : 0) |

                (auth != null && auth.data != null ? 1 << 6 : 0) |

                (connect.e ? 1 << 1 : 0);

        buff.writeByte(connectFlags);
        buff.writeShort(connect.d); // Keep alive

        // ===== Properties =====

        bp0.z(buff, connectSize);

        // The length written just before this uses connectSize after any client-id drop, so the
        // properties that follow must add up to exactly that many bytes.
        VarIntUtil.writeIntProperty(17, connect.f, 0L, buff);

        if (willParams != null) {
            buff.writeByte(21);
            PropertyBlock willProperties = willParams.properties;
            willProperties.encode(buff);

            ByteBuffer willPayload = willParams.payload;
            if (willPayload != null) {
                buff.writeByte(22);
                buff.writeShort(willPayload.remaining());
                // duplicate() gives an independent position, so writing does not consume the
                // caller's buffer; the same holds for the auth data below.
                buff.writeBytes(willPayload.duplicate());
            }
        }

        if (restrictions != ConnectRestrictions.DEFAULT) {
            if (restrictions.receiveMaximum != 65535) {
                buff.writeByte(33);
                buff.writeShort(restrictions.receiveMaximum);
            }

            VarIntUtil.writeIntProperty(39, 268435460L, 268435460L, buff);

            if (restrictions.topicAliasMaximum != 0) {
                buff.writeByte(34);
                buff.writeShort(restrictions.topicAliasMaximum);
            }

            // Response information is written only when true and problem information only when
            // false, mirroring the size pass.
            int limit = restrictions.requestResponseInformation ? 1 : 0;

            if (limit != 0) {
                buff.writeByte(25);
                buff.writeByte(limit);
            }

            limit = restrictions.requestProblemInformation ? 1 : 0;

            if (limit != 1) {
                buff.writeByte(23);
                buff.writeByte(limit);
            }
        }


        // ===== Payload =====

        // Client id, only when it was not dropped
        if (attempts == 0) {
            clientId.encode(buff);
        }

        variableHeaderProperties.encode(buff);

        if (auth != null) {
            PropertyBlock authProps = auth.properties;

            if (authProps != null) {
                authProps.encode(buff);
            }

            ByteBuffer authData = auth.data;

            if (authData != null) {
                buff.writeShort(authData.remaining());

                buff.writeBytes(authData.duplicate());
            }
        }

        return buff;
    }
}
