/*
 * Base for a multi-producer single-consumer linked-array queue that also keeps an upper capacity
 * bound, checked and stored at construction.
 */
package unnamed;

import org.jctools.queues.BaseMpscLinkedArrayQueue;
import org.jctools.util.Pow2;
import org.jctools.util.RangeUtil;

public abstract class BoundedQueue extends BaseMpscLinkedArrayQueue {

    protected final long maxQueueCapacity;

    public BoundedQueue(int initialCapacity, int maxCapacity) {
        super(initialCapacity);
        RangeUtil.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        RangeUtil.checkLessThan(Pow2.roundToPowerOfTwo(initialCapacity), Pow2.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        // Stores twice the power-of-two-rounded limit, so maxCapacity 100 rounds to 128 and gives
        // 256. The checks above require maxCapacity of at least 4 and a rounded initial capacity
        // strictly below the rounded maximum.
        maxQueueCapacity = (long) Pow2.roundToPowerOfTwo(maxCapacity) << 1;
    }
}
