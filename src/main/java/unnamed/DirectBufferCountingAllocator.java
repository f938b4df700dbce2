/*
 * Netty unpooled direct buffer that reports each allocation and release of its backing ByteBuffer
 * to the owning UnpooledByteBufAllocator. It calls incrementDirect with the new buffer's capacity
 * and decrementDirect with the same amount when the buffer is freed.
 */
package unnamed;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledDirectByteBuf;
import java.nio.ByteBuffer;

public final class DirectBufferCountingAllocator extends UnpooledDirectByteBuf {
    public DirectBufferCountingAllocator(UnpooledByteBufAllocator allocator, int classAndChunkSize, int maxGlobalCachedInstances) {
        super(allocator, classAndChunkSize, maxGlobalCachedInstances);
    }

    @Override
    public ByteBuffer allocateDirect(int capacity) {
        ByteBuffer buffer = super.allocateDirect(capacity);
        // incrementDirect/decrementDirect are package-private in UnpooledByteBufAllocator: reached through Reflect.
        Reflect.call(UnpooledByteBufAllocator.class, alloc(), "incrementDirect", new Class<?>[]{int.class}, buffer.capacity());
        return buffer;
    }

    @Override
    public void freeDirect(ByteBuffer buffer) {
        // Capacity is read before super.freeDirect runs, so the decrement uses the figure taken
        // from the live buffer, matching the earlier increment.
        int capacity = buffer.capacity();
        super.freeDirect(buffer);
        Reflect.call(UnpooledByteBufAllocator.class, alloc(), "decrementDirect", new Class<?>[]{int.class}, capacity);
    }
}
