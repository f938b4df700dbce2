/*
 * Two-call contract: applyValues hands over the values, and flush is called separately.
 */
package unnamed;

/**
 * A session that takes pending string values and can be flushed.
 */
public interface InputSession {
    void applyValues(String[] values);

    void flush();
}
