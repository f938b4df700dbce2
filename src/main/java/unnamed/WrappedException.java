package unnamed;

/**
 * Abstract base for exceptions that always carry both a message and a cause.
 */
public abstract class WrappedException extends BaseException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
