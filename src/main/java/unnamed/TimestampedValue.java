package unnamed;

public final class TimestampedValue extends ValueSnapshot {
   public Object value;

   public TimestampedValue(Object value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void copyFrom(ValueSnapshot other) {
      // other must be a TimestampedValue, or the cast throws.
      this.value = ((TimestampedValue)other).value;
   }

   @Override
   public final ValueSnapshot withTimestamp(long snapshotId) {
      // The copy is stamped with the current snapshot's id.
      long currentId = SnapshotSource.current().getId();
      return new TimestampedValue(this.value, currentId);
   }
}
