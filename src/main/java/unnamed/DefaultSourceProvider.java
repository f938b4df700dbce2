/*
 * Singleton TaskScope whose task context is always EmptyTaskContext.INSTANCE.
 */
package unnamed;

public final class DefaultSourceProvider implements TaskScope {
    public static final DefaultSourceProvider INSTANCE = new DefaultSourceProvider();

    @Override public final TaskContext getTaskContext() {
        return EmptyTaskContext.INSTANCE;
    }
}
