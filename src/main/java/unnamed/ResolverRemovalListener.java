/*
 * Runs when the executor's termination future completes: it removes the executor's entries from
 * the manager's two collections and then closes the matching resolver.
 */
package unnamed;

/**
 * Removes the resolver once the executor has terminated.
 */
public final class ResolverRemovalListener implements dm1 {
    final ResolverManager manager;
    final EventLoopChecker executor;
    final ResolverHandle resolver;

    public ResolverRemovalListener(ResolverManager manager, EventLoopChecker executor, ResolverHandle resolver) {
        this.manager = manager;
        this.executor = executor;
        this.resolver = resolver;
    }

    @Override
    public void operationComplete(ml1 future) {
        // Both removals happen under the resolvers lock, so code that synchronizes on it sees both
        // entries or neither; the resolver is closed only after the lock is released.
        synchronized (manager.resolvers) {
            manager.resolvers.remove(executor);
            manager.executorTerminationListeners.remove(executor);
        }
        ((Resolver)resolver).close();
    }
}
