/*
 * Holds one process-wide DefaultConfig and DefaultPool, created when the class initialises.
 */
package unnamed;

public abstract class SharedInstances {
    public static final DefaultConfig sharedConfig = new DefaultConfig();
    public static final DefaultPool sharedPool = new DefaultPool();
}
