package unnamed;

import java.nio.ByteBuffer;

/**
 * Tracks direct-memory use: capacity is counted after allocation and uncounted after release.
 */
public final class DirectBufferCountingAllocator extends y55 {
    public DirectBufferCountingAllocator(t55 allocator, int classAndChunkSize, int maxGlobalCachedInstances) {
        super(allocator, classAndChunkSize, maxGlobalCachedInstances);
    }

    @Override
    public ByteBuffer allocateDirect(int capacity) {
        ByteBuffer buffer = super.allocateDirect(capacity);
        ((t55) alloc()).incrementDirect(buffer.capacity());
        return buffer;
    }

    @Override
    public void freeDirect(ByteBuffer buffer) {
        // Capacity is read before the buffer is freed, so the count is taken from the buffer's
        // state beforehand.
        int capacity = buffer.capacity();
        super.freeDirect(buffer);
        ((t55) alloc()).decrementDirect(capacity);
    }
}
