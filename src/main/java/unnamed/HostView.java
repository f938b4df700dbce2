/*
 * Two calls an input session's host answers; neither takes arguments nor returns a value.
 */
package unnamed;

/**
 * Hands pending values on to an input session, or flushes it.
 */
public interface HostView {
    void applyPendingValues();

    void flush();
}
