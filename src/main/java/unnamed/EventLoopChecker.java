package unnamed;

import io.netty.util.concurrent.EventExecutor;

/**
 * Lets callers check whether they are running on this executor's own event loop thread.
 */
public interface EventLoopChecker extends EventExecutor {

    /**
     * Returns {@code true} if the current thread is this executor's event loop thread.
     */
    boolean inEventLoop();

    /**
     * Returns {@code true} if the given {@link Thread} is this executor's event loop thread.
     */
    boolean inEventLoop(Thread thread);
}
