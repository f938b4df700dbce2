/*
 * Adds a consumer index to a JCTools circular array queue. The index is read as a volatile field
 * and advanced by compare-and-swap through Unsafe.
 */
package unnamed;

import org.jctools.queues.ConcurrentCircularArrayQueue;
import org.jctools.util.UnsafeAccess;

public abstract class ConsumerIndexedQueue extends ConcurrentCircularArrayQueue {
  /**
   * The string must match the consumerIndex field's name exactly, or the offset lookup fails when
   * the class loads.
   */
  private static final long C_INDEX_OFFSET =
      UnsafeAccess.fieldOffset(ConsumerIndexedQueue.class, "consumerIndex");

  private volatile long consumerIndex;

  public ConsumerIndexedQueue(final int capacity) {
    super(capacity);
  }

  public final boolean casConsumerIndex(long expect, long newValue) {
    return UnsafeAccess.UNSAFE.compareAndSwapLong(this, C_INDEX_OFFSET, expect, newValue);
  }

  @Override
  public final long lvConsumerIndex() {
    return consumerIndex;
  }
}
