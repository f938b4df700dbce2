/*
 * Holder with only static members and a private constructor; its one method always throws
 * NoSuchElementException and never returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throw helper of compiled iterators. */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    /** An iterator asked for an element past its end. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
