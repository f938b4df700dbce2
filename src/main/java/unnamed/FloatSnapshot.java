package unnamed;

public final class FloatSnapshot extends ValueSnapshot {
    public float value;

    public FloatSnapshot(float value, long j) {
        super(j);
        this.value = value;
    }

    @Override
    public final void copyFrom(ValueSnapshot stateRecord) {
        // stateRecord must be a non-null FloatSnapshot. null throws here and any other type fails
        // the cast.
        stateRecord.getClass();
        this.value = ((FloatSnapshot) stateRecord).value;
    }

    @Override
    public final ValueSnapshot copy(long j) {
        return new FloatSnapshot(this.value, j);
    }
}
