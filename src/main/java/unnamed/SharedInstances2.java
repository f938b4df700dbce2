/*
 * Provides one shared ZeroValue built with 0, plus a factory that makes fresh ones.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final ZeroValue ZERO_INSTANCE = new ZeroValue(0);

    public static final ZeroValue create() {
        return new ZeroValue();
    }
}
