/*
 * Wraps one packed long as a value type. Equality, hash and string form all come from packedValue
 * alone.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + packedValue + ")";
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also fails for null, so equals(null) returns false.
        if (other instanceof IndirectPointerEventData) {
            IndirectPointerEventData that = (IndirectPointerEventData) other;
            return packedValue == that.packedValue;
        }
        return false;
    }
}
