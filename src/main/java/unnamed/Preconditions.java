/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message; neither ever returns normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
