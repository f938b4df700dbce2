/*
 * Runnable that trims the Netty pooled allocator's cache for the thread running it, so it must run
 * on the thread whose cache should shrink.
 */
package unnamed;

import io.netty.buffer.PooledByteBufAllocator;

public final class ThreadCacheTrimTask implements Runnable {
    final PooledByteBufAllocator cache;

    public ThreadCacheTrimTask(PooledByteBufAllocator threadCache) {
        this.cache = threadCache;
    }

    @Override
    public void run() {
        cache.trimCurrentThreadCache();
    }
}
