/*
 * Two callbacks behind one ResolutionListener, chosen by the constructor used. Kind 0 schedules a
 * run of consecutive indices on the given scope, starting at index. Kind 1 inserts the stored
 * collection into the list passed in, at index, and returns the result of addAll.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListInsertAction implements ResolutionListener {

   public final int kind;
   public final int index;
   public final Object target;

   public ListInsertAction(int index, Collection target) {
      this.kind = 1;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object target = this.target;
      int index = this.index;
      switch(kind) {
      case 0: {
         ContinuationOwner owner = (ContinuationOwner) target;
         PrefetchScope scope = (PrefetchScope) arg;
         ListState state = owner.state;
         SnapshotHandle snapshot = MathUtils.currentSnapshot();
         ResolutionListener observer = snapshot != null ? snapshot.readObserver() : null;
         MathUtils.restore(snapshot, MathUtils.enterIsolated(snapshot), observer);
         state.getClass();
         int count = scope.count;
         // -1 means no explicit count was given
         if(count == -1) {
            count = 2;
         }

         // Example: index 7 with count -1 schedules 7 and 8; a count of 0 schedules nothing.
         for(int i = 0; i < count; ++i) {
            scope.schedule(index + i);
         }

         return UnitValue.INSTANCE;
      }
      default: {
         Collection collection = (Collection) target;
         // List.addAll throws IndexOutOfBoundsException when index is below 0 or above the list
         // size. Standard lists return false for an empty collection.
         return ((List) arg).addAll(index, collection);
      }
      }
   }

   public ListInsertAction(ContinuationOwner target, int index) {
      this.kind = 0;
      this.target = target;
      this.index = index;
   }
}
