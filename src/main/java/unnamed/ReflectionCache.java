/*
 * Mutable holder pairing a MethodInfo with an initialized flag.
 */
package unnamed;

public final class ReflectionCache extends ReflectionCacheBase {
    public boolean initialized;
    public MethodInfo methodInfo;

    public ReflectionCache() {
    }
}
