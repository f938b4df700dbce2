/*
 * Static helpers that always throw an unchecked exception with the given message and never return.
 * The Void-returning variant lets a call sit where a value is expected.
 */
package unnamed;

public abstract class FailuresKt {

    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
