/*
 * A static rounding helper for pixel sizes.
 */
package unnamed;

/**
 * Rounding helper of the copies (an R8-outlined Math.round): a dp value converted to pixels becomes a whole number
 * of pixels.
 */
public final class RoundingUtils {
    private RoundingUtils() {
    }

    /** The nearest whole number to value (halves round up), as Math.round and Kotlin's roundToInt give it. */
    public static int roundFloat(float value) {
        // Example: 2.5f gives 3, -2.5f gives -2, and 1.49f gives 1.
        return Math.round(value);
    }
}
