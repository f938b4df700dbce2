/*
 * Encodes publish packets into Netty buffers. getEncodedLength adds topic length, a 2-byte packet
 * id unless QoS is AT_MOST_ONCE, and the payload's remaining bytes. encodeMessage allocates from a
 * caller-given total and has writePublish write the fixed header, remaining length, topic and
 * packet id. A direct payload is wrapped and joined behind the header in an unmodifiable
 * composite, while a heap payload is copied into the same buffer by writePublish. encodeInto
 * writes into a caller-supplied buffer.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PublishEncoder extends PacketEncoder {

    /**
     * Packet type code shifted into the upper four bits of the first byte.
     */
    public static final int publishHeaderBase = PacketType.PUBLISH.getCode() << 4;

    public static void writePublish(PublishPacketContext packet, ByteBuf buf, int encodedHeaderLength) {
        final PublishVariableHeader variableHeader = (PublishVariableHeader) packet.data;

        // QoS ordinal lands in bits 1-2, duplicate in bit 3, retain in bit 0; for example ordinal
        // 1 with duplicate set and retain clear gives 0x02 | 0x08 = 0x0A before the type bits are
        // ORed in.
        int header = variableHeader.qos.ordinal();
        header <<= 1;

        if (packet.duplicate) {
            header |= 0x08;
        }
        if (variableHeader.retain) {
            header |= 0x01;
        }

        header |= publishHeaderBase;

        buf.writeByte(header);

        // Written as a variable-length unsigned integer, so its byte count depends on the value.
        EncodingUtil.writeVariableUnsignedInt(buf, encodedHeaderLength);

        variableHeader.topic.encode(buf);

        // Matches the 2 bytes that getEncodedLength counts only for QoS other than AT_MOST_ONCE.
        if (variableHeader.qos != QualityOfService.AT_MOST_ONCE) {
            buf.writeShort(packet.packetId);
        }

        ByteBuffer bodyBuf = variableHeader.payload;
        // duplicate() lets the bytes be read from the payload's position without moving the
        // caller's own buffer position.
        if (bodyBuf != null && !bodyBuf.isDirect()) {
            // The body is not a direct buffer, so we can just copy it.
            buf.writeBytes(bodyBuf.duplicate());
        }
    }

    /**
     * Uses a composite buffer when the payload is a direct ByteBuffer.
     */
    @Override
    public final ByteBuf encodeMessage(PacketContext packetContext, AllocatorHolder allocatorHolder, int total, int variableHeaderAndPayloadLength) {
        PublishPacketContext packet = (PublishPacketContext) packetContext;
        PublishVariableHeader variableHeader = (PublishVariableHeader) packet.data;
        ByteBuffer bodyBuf = variableHeader.payload;

        if (bodyBuf != null && bodyBuf.isDirect()) {
            // The header buffer holds everything but the payload; for example total 120 with 100
            // payload bytes remaining gives an exactly 20-byte buffer, since initial and max
            // capacity are equal.
            int headerBufLength = total - bodyBuf.remaining();
            BufferAllocator allocator = (BufferAllocator) allocatorHolder.allocator;
            ByteBuf headerBuf = allocator.ioBuffer(headerBufLength, headerBufLength);
            writePublish(packet, headerBuf, variableHeaderAndPayloadLength);

            ByteBuf[] buffers = {
                    headerBuf,
                    BufferFactory.wrappedBuffer(bodyBuf)
            };

            // Header comes first and payload second, so the byte order matches the single-buffer
            // path.
            return BufferFactory.wrappedUnmodifiableBuffer(buffers);
        } else {
            BufferAllocator allocator = (BufferAllocator) allocatorHolder.allocator;
            // Initial and max capacity are both total, so total must cover the whole packet.
            ByteBuf buf = allocator.ioBuffer(total, total);
            writePublish(packet, buf, variableHeaderAndPayloadLength);
            return buf;
        }
    }

    @Override
    public final void encodeInto(PacketContext packetContext, ByteBuf buf, int variableHeaderAndPayloadLength) {
        PublishPacketContext packet = (PublishPacketContext) packetContext;
        writePublish(packet, buf, variableHeaderAndPayloadLength);
    }

    @Override
    public final int getEncodedLength(PacketContext packetContext) {
        PublishPacketContext packet = (PublishPacketContext) packetContext;
        PublishVariableHeader variableHeader = (PublishVariableHeader) packet.data;
        int length = variableHeader.topic.encodedLength();

        if (variableHeader.qos != QualityOfService.AT_MOST_ONCE) {
            length += 2;
        }

        Buffer bodyBuf = variableHeader.payload;
        if (bodyBuf != null) {
            length += bodyBuf.remaining();
        }

        return length;
    }

    public PublishEncoder(int i) {
        super(i);
    }
}
