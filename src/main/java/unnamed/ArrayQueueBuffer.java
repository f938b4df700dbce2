package unnamed;

public final class ArrayQueueBuffer extends GrowableQueueBase {
   public ArrayQueueBuffer(int length, int separatorIndex) {
      super(length, separatorIndex);
   }

   @Override
   public int capacity() {
      return (int)(this.maxQueueCapacity / 2L);
   }

   @Override
   public int getNextBufferSize(Object[] buffer) {
      return QueueArrays.length(buffer);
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
