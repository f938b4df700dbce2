/*
 * Runs submitted commands one at a time on a BackingExecutor. execute wraps each command in a
 * DispatchRunnable and queues it, and scheduleNext hands the next queued task to the backing
 * executor. Both run under the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final BackingExecutor executor;
    public final ArrayDeque tasks;
    public Runnable active;
    public SerialExecutor(BackingExecutor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
    }
    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = (Runnable) this.tasks.poll();
            // active is assigned even when the poll returns null, which marks the executor idle
            // once the queue is empty.
            active = next;
            if (next != null) this.executor.execute(next);
        }
    }
    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new DispatchRunnable(3, this, command));
            // A new task starts right away only while nothing is active; otherwise it waits in the
            // queue.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
