/*
 * Tunes the shaded JCTools chunked multi-producer single-consumer queue so each new chunk has the
 * current chunk's length and free space is measured against the whole queue's maximum.
 */
package unnamed;

import io.netty.util.internal.shaded.org.jctools.queues.LinkedArrayQueueUtil;
import io.netty.util.internal.shaded.org.jctools.queues.MpscChunkedArrayQueue;

public final class ArrayQueueBuffer extends MpscChunkedArrayQueue {
   public ArrayQueueBuffer(int length, int separatorIndex) {
      super(length, separatorIndex);
   }

   @Override
   public int capacity() {
      // The base class keeps maxQueueCapacity in doubled index units, so halving it gives a count
      // of elements.
      return (int)(this.maxQueueCapacity / 2L);
   }

   @Override
   public int getNextBufferSize(Object[] buffer) {
      return LinkedArrayQueueUtil.length(buffer);
   }

   @Override
   public long getCurrentBufferCapacity(long mask) {
      return mask;
   }

   @Override
   public long availableInQueue(long pIndex, long cIndex) {
      return this.maxQueueCapacity - (pIndex - cIndex);
   }
}
