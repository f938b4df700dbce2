/*
 * ThreadFactory that wraps each Runnable it receives in a new WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return new WorkerThread(r);
    }
}
