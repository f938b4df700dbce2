/*
 * Scheduler backed by a single-thread ScheduledExecutorService. The constructor creates the
 * executor with a shared PriorityThreadFactory, createWorker wraps it in a SingleTaskWorker, and
 * scheduleDirect submits a task straight to it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends TaskScheduler {

    public static final PriorityThreadFactory threadFactory;
    public final AtomicReference<ScheduledExecutorService> service;

    static {
        ScheduledExecutorService e = Executors.newScheduledThreadPool(0);
        e.shutdown();
        // Thread priority comes from the rx2.single-priority system property, default 5, clamped
        // to the range 1 to 10; a value of 12 becomes 10 and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        PriorityThreadFactory newThreadFactory = new PriorityThreadFactory("RxSingleScheduler", true, priority);

        threadFactory = newThreadFactory;
    }

    public SingleScheduler() {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference();
        this.service = atomicReference;
        boolean purgeEnabled;
        purgeEnabled = PurgeScheduler.purgeEnabled;
        ScheduledExecutorService e2 = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is enabled, the executor is registered in
        // PurgeScheduler.scheduledExecutors.
        if (PurgeScheduler.purgeEnabled && e2 instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)e2;
            PurgeScheduler.scheduledExecutors.put(scheduledThreadPoolExecutor, e2);
        }
        // lazySet is enough here because the reference is written in the constructor, before this
        // scheduler is shared.
        atomicReference.lazySet(e2);
    }

    @Override
    public final TaskWorker createWorker() {
        return new SingleTaskWorker((ScheduledExecutorService)this.service.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable) {
        final DirectTask scheduled = new DirectTask(runnable);
        AtomicReference arr = this.service;
        try {
            scheduled.setFuture(((ScheduledExecutorService)arr.get()).submit(scheduled));
            return scheduled;
        }
        catch (RejectedExecutionException unused) {
            ErrorPlugins.onError(unused);
            return NoopDisposable.INSTANCE;
        }
    }
}
