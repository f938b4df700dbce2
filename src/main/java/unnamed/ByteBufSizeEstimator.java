/*
 * Estimates pending-message size for Netty: a ByteBuf counts its readable bytes, a BufferHolder
 * counts the readable bytes of the buffer it holds, and any other object counts as the fixed
 * unknownSize.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.MessageSizeEstimator;

public final class ByteBufSizeEstimator implements MessageSizeEstimator.Handle {
    private final int unknownSize;

    private ByteBufSizeEstimator(int unknownSize) {
        this.unknownSize = unknownSize;
    }

    @Override
    public int size(Object object) {
        boolean isByteBuf = object instanceof ByteBuf;
        return isByteBuf ? ((ByteBuf) object).readableBytes() : object instanceof BufferHolder ? ((BufferHolder) object).getBuffer().readableBytes() : this.unknownSize;
    }

    public ByteBufSizeEstimator(int unknownSize, ConstructorToken token) {
        this(unknownSize);
    }
}
