/*
 * Abstract AsyncRuntimeException base passing its message and cause straight to the parent
 * constructor.
 */
package unnamed;

import com.hivemq.client.internal.util.AsyncRuntimeException;

public abstract class WrappedException extends AsyncRuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
