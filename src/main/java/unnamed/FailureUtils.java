package unnamed;

import kotlin.Result;
import java.io.Serializable;

/**
 * Utilities for {@link Result.Failure}.
 */
public abstract class FailureUtils implements Serializable {

    /** Returns the exception if it is a Result.Failure, otherwise null. */
    public static final Throwable extractThrowable(Object obj) {
        // Any other type, including null, yields null rather than an exception.
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        } else {
            return null;
        }
    }
}
