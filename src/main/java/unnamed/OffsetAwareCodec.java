/*
 * Encoder base for OffsetPacket values: encodeBuffer hands the packet to write, and adjustIndex
 * shifts an index by an amount chosen by flag.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class OffsetAwareCodec extends PacketEncoder {
    /**
     * Flag 0 keeps the index, 1 subtracts Sizes.sizeOf(packet.length), 2 subtracts the counter
     * value, and any other flag gives -1; index 10 with flag 2 and counter 3 gives 7.
     */
    public static int applyOffset(OffsetPacket packet, int index, int flag) {
        switch (flag) {
            case 0:
                return index;
            case 1:
                return index - Sizes.sizeOf(packet.length);
            case 2:
                return index - packet.counter.value();
            default:
                return -1;
        }
    }

    @Override
    public int adjustIndex(Packet packet, int index, int flag) {
        return applyOffset((OffsetPacket) packet, index, flag);
    }

    public OffsetAwareCodec(int size) {
        super(size);
    }

    @Override
    public ByteBuf encodeBuffer(PacketContext ctx, AllocatorHolder allocHolder) {
        return write((OffsetPacket) ctx, allocHolder);
    }
}
