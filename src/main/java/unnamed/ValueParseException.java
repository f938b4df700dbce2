/*
 * Gson parse exception type that UuidAdapter throws for text that isn't a UUID; it carries a
 * message, a cause or both.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class ValueParseException
extends JsonParseException {
    private static final long serialVersionUID = 1L;

    public ValueParseException(String string) {
        super(string);
    }

    public ValueParseException(String string, Throwable throwable) {
        super(string, throwable);
    }

    public ValueParseException(Throwable throwable) {
        super(throwable);
    }
}
