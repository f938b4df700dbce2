/*
 * Helper whose fail always throws IllegalStateException with the given reason and never returns.
 */
package unnamed;

public abstract class StateCheckUtils {

    public static final void fail(String reason) {
        throw new IllegalStateException(reason);
    }
}
