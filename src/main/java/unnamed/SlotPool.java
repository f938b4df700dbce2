/*
 * Pool of slots guarded by this object's monitor: acquire claims a free slot and raises count,
 * release frees one, resumes the continuations the slot hands back and lowers count, and an
 * optional CountFlow mirrors count. Subclasses supply the array and each slot, which is created
 * lazily on first visit.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {
   public Slot[] slots;
   public int count;
   public int nextIndex;
   public CountFlow sharedFlow;

   public final Slot acquire() {
      Slot slot;
      CountFlow sharedFlow;
      synchronized(this) {
         Slot[] slots = this.slots;
         if(slots == null) {
            slots = createSlots();
            this.slots = slots;
         } else if(this.count >= slots.length) {
            slots = Arrays.copyOf(slots, slots.length * 2);
            this.slots = slots;
         }

         // Walk the ring from the last position until a slot can be taken.
         int index = this.nextIndex;
         do {
            slot = slots[index];
            if(slot == null) {
               slot = createSlot();
               slots[index] = slot;
            }

            index++;
            // Wraps to 0: with length 8, nextIndex 7 and slot 7 busy, slot 0 is tried next and
            // nextIndex becomes 1 once it is taken.
            if(index >= slots.length) {
               index = 0;
            }
         } while(!slot.allocate(this));

         this.nextIndex = index;
         this.count++;
         sharedFlow = this.sharedFlow;
      }

      if(sharedFlow != null) {
         sharedFlow.increment(1);
      }

      return slot;
   }

   public abstract Slot createSlot();

   public abstract Slot[] createSlots();

   public final void release(Slot slot) {
      CountFlow sharedFlow;
      Continuation[] continuations;
      synchronized(this) {
         int count1 = this.count - 1;
         this.count = count1;
         sharedFlow = this.sharedFlow;
         if(count1 == 0) {
            this.nextIndex = 0;
         }

         continuations = slot.collect(this);
      }

      // Continuations resume outside the lock, so they don't run while release holds this monitor.
      for(Continuation continuation : continuations) {
         if(continuation != null) {
            continuation.resumeWith(UnitValue.INSTANCE);
         }
      }

      if(sharedFlow != null) {
         sharedFlow.increment(-1);
      }
   }

   public final CountFlow getOrCreateFlow() {
      synchronized(this) {
         CountFlow sharedFlow = this.sharedFlow;
         if(sharedFlow == null) {
            int count = this.count;
            sharedFlow = new CountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
            // Seeded with the current count; later changes arrive as +1 and -1 deltas from acquire
            // and release.
            sharedFlow.tryEmit(count);
            this.sharedFlow = sharedFlow;
         }

         return sharedFlow;
      }
   }
}
