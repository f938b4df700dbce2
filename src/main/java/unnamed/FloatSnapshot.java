/*
 * Compose snapshot state record that holds one float. create() copies the value into a new record
 * for a given snapshot id or for the current one, and assign() copies another record's value into
 * this one.
 */
package unnamed;

public final class FloatSnapshot extends androidx.compose.runtime.snapshots.StateRecord {
    public float value;

    public FloatSnapshot(float value, long j) {
        super(j);
        this.value = value;
    }

    @Override
    public final void assign(androidx.compose.runtime.snapshots.StateRecord stateRecord) {
        stateRecord.getClass();
        // The argument must be a FloatSnapshot; any other record type throws a ClassCastException.
        this.value = ((FloatSnapshot) stateRecord).value;
    }

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord create(long j) {
        return new FloatSnapshot(this.value, j);
    }

    /** A copy for the current snapshot (StateRecord's abstract create()). */
    @Override
    public final androidx.compose.runtime.snapshots.StateRecord create() {
        return create(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().getSnapshotId());
    }
}
