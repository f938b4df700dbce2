/*
 * Static helpers that only throw, each wrapping one exception, so a failure point needs just one
 * call.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

/** Throw helpers of compiled code, one static member per use. */
public final class ErrorUtils {
    /**
     * The constructor is private, so no instances can be made from outside.
     */
    private ErrorUtils() {
    }

    /** Marks the point after a call that returns Nothing: reached only if that call broke its contract. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** An array iterator read past its end: NoSuchElementException with the index error's message. */
    public static void reportNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
