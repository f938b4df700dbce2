/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message, so neither ever returns normally.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
