/*
 * A non-instantiable holder of one helper that returns a new StringBuilder already containing the
 * given prefix, ready for further appends.
 */
package unnamed;

/**
 * Small string-building steps shared by the library copies.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A builder that starts with prefix. */
    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
