/*
 * Exposes three shared future-listener instances as constants on an interface that itself extends
 * GenericFutureListener.
 */
package unnamed;

public interface CloseMode extends GenericFutureListener {
    CloseMode CLOSE = new CloseListener();

    CloseMode CLOSE_ON_FAILURE = new CloseOnFailureListener();

    CloseMode FIRE_EXCEPTION_ON_FAILURE = new FireExceptionOnFailureListener();
}
