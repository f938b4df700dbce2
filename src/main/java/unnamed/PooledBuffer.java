/*
 * Reusable holder for one pooled allocation: a chunk, its long handle, an optional NIO view and a
 * normalized capacity, returned to a recycler handle when done.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PooledBuffer {
    final EnhancedRecyclerHandle recyclerHandle;
    MemoryChunk chunk;
    /**
     * -1 means no allocation is held; both recycle paths restore it.
     */
    long handle = -1L;
    ByteBuffer nioBuffer;
    int normCapacity;

    public PooledBuffer(RecyclerHandle handle) {
        // The handle must be an EnhancedRecyclerHandle or construction throws ClassCastException.
        this.recyclerHandle = (EnhancedRecyclerHandle) handle;
    }

    public void recycle() {
        // References are cleared before the holder goes back to the pool, so a pooled instance
        // keeps no chunk or buffer reachable; normCapacity is left as it is.
        chunk = null;
        nioBuffer = null;
        handle = -1L;
        recyclerHandle.recycle(this);
    }

    public void unguardedRecycle() {
        chunk = null;
        nioBuffer = null;
        handle = -1L;
        recyclerHandle.unguardedRecycle(this);
    }

}
