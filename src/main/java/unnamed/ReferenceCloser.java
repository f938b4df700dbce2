/*
 * AutoCloseable that gives back one reference to a ReferenceEntry in a ReferenceTable, for use
 * with try-with-resources.
 */
package unnamed;

public final class ReferenceCloser implements AutoCloseable {
    public boolean closed;
    public final ReferenceTable pool;
    public final ReferenceEntry key;

    public ReferenceCloser(ReferenceTable pool, ReferenceEntry key) {
        this.pool = pool;
        this.key = key;
    }

    @Override
    public final void close() {
        // Repeat close calls return here, so the count drops only once per closer.
        if (closed) {
            return;
        }
        closed = true;
        ReferenceTable pool = this.pool;
        synchronized (pool.lock) {
            ReferenceEntry key = this.key;
            // Decremented under the table's lock; the entry is released only when the count
            // reaches zero and pendingClose is set.
            if (--key.refCount == 0 && key.pendingClose) {
                pool.release(key);
            }
        }
    }
}
