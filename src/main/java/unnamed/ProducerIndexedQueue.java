/*
 * Holds a queue's producer index in a volatile long reached through a field updater:
 * casProducerIndex claims by compare-and-set, soProducerIndex stores with an ordered lazySet, and
 * lvProducerIndex does a volatile read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerIndexedQueue extends PriorityQueueBase {
    private static final AtomicLongFieldUpdater<ProducerIndexedQueue> P_INDEX_UPDATER;
    private volatile long producerIndex;

    public final boolean casProducerIndex(long expect, long newValue) {
        return P_INDEX_UPDATER.compareAndSet(this, expect, newValue);
    }

    @Override
    public final long lvProducerIndex() {
        return this.producerIndex;
    }

    public final void soProducerIndex(long newValue) {
        P_INDEX_UPDATER.lazySet(this, newValue);
    }

    static {
        // The name string must match the volatile field exactly, or class initialization fails.
        P_INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(ProducerIndexedQueue.class,
                "producerIndex");
    }
}
