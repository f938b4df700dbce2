/*
 * Unchecked exception, so callers need no throws clause; both constructors pass straight through
 * to RuntimeException.
 */
package unnamed;

/** A JSON value that doesn't fit where it was read; the message names the path. */
public final class JsonPathException extends RuntimeException {
    public JsonPathException() {
        super();
    }

    public JsonPathException(String message) {
        super(message);
    }
}
