package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/** Copy of Compose runtime's SnapshotMutableStateImpl.StateStateRecord. */
public final class TimestampedValue extends StateRecord {
   public Object value;

   public TimestampedValue(Object value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void assign(StateRecord other) {
      // other must be a TimestampedValue, or the cast throws.
      this.value = ((TimestampedValue)other).value;
   }

   @Override
   public final StateRecord create(long snapshotId) {
      // The copy is stamped with the current snapshot's id.
      long currentId = SnapshotKt.currentSnapshot().getSnapshotId();
      return new TimestampedValue(this.value, currentId);
   }

   /** A new record of the same value, stamped with the current snapshot's id. */
   @Override
   public final StateRecord create() {
      return new TimestampedValue(this.value, SnapshotKt.currentSnapshot().getSnapshotId());
   }
}
