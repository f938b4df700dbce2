/*
 * Object pool with twelve slots in which acquire and release each run under one shared lock, so
 * concurrent callers never interleave inside the pool.
 */
package unnamed;

import androidx.core.util.Pools;

public final class SynchronizedObjectPool extends Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedObjectPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
