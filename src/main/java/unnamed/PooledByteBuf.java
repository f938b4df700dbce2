/*
 * Direct byte buffer taken from a shared object pool. newInstance hands out a recycled or new
 * buffer with a fresh reference count. When the count reaches zero, deallocate decides whether the
 * memory is freed or the buffer goes back to the pool.
 */
package unnamed;

public final class PooledByteBuf
extends UnpooledDirectBuffer {
    private static final ObjectPool RECYCLER = ObjectPool.newPool(new BufferCreator());
    private final EnhancedPoolHandle handle;

    private PooledByteBuf(PoolHandle handle) {
        // Starts with an initial capacity of 256, and its maximum capacity is Integer.MAX_VALUE.
        super(UnpooledAllocator.DEFAULT, 256, Integer.MAX_VALUE);
        this.handle = (EnhancedPoolHandle)handle;
    }

    public static PooledByteBuf newInstance() {
        PooledByteBuf pooledByteBuf = (PooledByteBuf)RECYCLER.get();
        // A recycled buffer was released down to zero references, so the count is reset before
        // reuse.
        pooledByteBuf.resetRefCnt();
        return pooledByteBuf;
    }

    // Large buffers are released; small ones go back to the pool
    @Override
    public void deallocate() {
        if (this.capacity() > BufferUtils.THREAD_LOCAL_BUFFER_SIZE) {
            super.deallocate();
        } else {
            // The read and write indices are cleared before returning the buffer to the pool.
            this.clear();
            this.handle.unguardedRecycle(this);
        }
    }
}
