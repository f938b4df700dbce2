/*
 * Iterates one range of a circular reference array, from a start index up to but not including
 * pIndex, returning the non-null slots in order. One element is always read ahead, so hasNext is a
 * null check, and next hands out the held element before fetching the following one.
 */
package unnamed;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeRefArrayAccess;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class QueueIterator implements Iterator {
   private long nextIndex;
   private final long pIndex;
   private final long mask;
   private final Object[] buffer;
   private Object nextElement;

   public QueueIterator(long nextIndex, long pIndex, long mask, Object[] buffer) {
      this.nextIndex = nextIndex;
      this.pIndex = pIndex;
      this.mask = mask;
      this.buffer = buffer;
      this.nextElement = this.getNext();
   }

   // Skips empty slots until a non-null element or the producer index is reached.
   private Object getNext() {
      while(true) {
         long index = this.nextIndex;
         if (index < this.pIndex) {
            // The index moves past a slot before that slot is read, so an empty slot is skipped
            // rather than read again.
            this.nextIndex = 1L + index;
            // The index is wrapped by the mask; with mask 7, index 9 lands on slot 1.
            long offset = UnsafeRefArrayAccess.calcCircularRefElementOffset(index, this.mask);
            Object[] buffer = this.buffer;
            Object element = UnsafeRefArrayAccess.lvRefElement(buffer, offset);
            if (element == null) {
               continue;
            }

            return element;
         }

         return null;
      }
   }

   @Override
   public boolean hasNext() {
      return this.nextElement != null;
   }

   @Override
   public Object next() {
      Object element = this.nextElement;
      if (element != null) {
         this.nextElement = this.getNext();
         return element;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("remove");
   }
}
