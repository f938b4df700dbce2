package unnamed;

import java.io.Serializable;

/**
 * Utilities for {@link FailureResult}.
 */
public abstract class FailureUtils implements Serializable {

    /** Returns the exception if it is a FailureResult, otherwise null. */
    public static final Throwable extractThrowable(Object obj) {
        // Any other type, including null, yields null rather than an exception.
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        } else {
            return null;
        }
    }
}
