/*
 * Hands out event-loop executors in turn from a fixed array, using a shared atomic counter.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutorChooserFactory.EventExecutorChooser;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinExecutorSelector implements EventExecutorChooser {
    private final AtomicInteger idx = new AtomicInteger();
    private final EventLoopChecker[] executors;

    public RoundRobinExecutorSelector(EventLoopChecker[] executors) {
        this.executors = executors;
    }

    @Override
    public EventLoopChecker next() {
        // Masking keeps the index in range only when the length is a power of two; with 4
        // executors the mask is 3, so counters 0..5 give 0,1,2,3,0,1.
        return executors[idx.getAndIncrement() & (executors.length - 1)];
    }
}
