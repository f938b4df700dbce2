/*
 * Immutable value wrapping one HorizontalBias, with equality on that bias object and a readable
 * toString.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {

    public final HorizontalBias horizontal;

    public HorizontalCrossAxisAlignment(HorizontalBias horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HorizontalCrossAxisAlignment)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(horizontal, ((HorizontalCrossAxisAlignment) other).horizontal)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the bias float of horizontal, which must therefore be non-null when hashing.
        return Float.hashCode(horizontal.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + horizontal + ')';
    }
}
