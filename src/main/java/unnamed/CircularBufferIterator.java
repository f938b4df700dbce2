package unnamed;

import java.util.Iterator;

public final class CircularBufferIterator implements Iterator {
   private final long pIndex;
   private long nextIndex;
   private Object nextElement;
   private Object[] currentBuffer;
   private int mask;

   public CircularBufferIterator(Object[] buffer, long index, long limit) {
      // The given indexes are in doubled units; shifting right by one turns them into element
      // positions.
      this.pIndex = limit >> 1;
      this.nextIndex = index >> 1;
      this.setBuffer(buffer);
      this.nextElement = this.getNext();
   }

   private Object getNext() {
      while (true) {
         Object e = null;
         if (this.nextIndex < this.pIndex) {
            long index = this.nextIndex++;
            e = RefArrayAccess.lvRefElement(this.currentBuffer, RefArrayAccess.calcCircularRefElementOffset(index, this.mask));
            if (e == null) {
               continue;
            }

            // JUMP means the element moved to a newer array: the link sits one slot past the mask,
            // and the same index is read again in that array; a missing or consumed link ends
            // iteration.
            if (e == QueueSentinels.JUMP) {
               Object nextArray = RefArrayAccess.lvRefElement(
                  this.currentBuffer, RefArrayAccess.calcRefElementOffset(this.mask + 1)
               );
               if (nextArray == QueueSentinels.BUFFER_CONSUMED || nextArray == null) {
                  return null;
               }

               this.setBuffer((Object[])nextArray);
               e = RefArrayAccess.lvRefElement(this.currentBuffer, RefArrayAccess.calcCircularRefElementOffset(index, this.mask));
               if (e == null) {
                  continue;
               }
            }
         }

         return e;
      }
   }

   private void setBuffer(Object[] buffer) {
      this.currentBuffer = buffer;
      // The last slot holds the next-array link, so a length of 9 gives mask 7 and the link is
      // read from slot 8.
      this.mask = QueueArrays.length(buffer) - 2;
   }

   @Override
   public boolean hasNext() {
      return this.nextElement != null;
   }

   @Override
   public Object next() {
      Object e = this.nextElement;
      if (e != null) {
         this.nextElement = this.getNext();
         return e;
      } else {
         lx3.m();
         return null;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("remove");
   }
}
