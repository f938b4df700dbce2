package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CancellableTask {
    public final Request source;
    public final EventLoopHolder subscription;
    /**
     * 3 means cancelled. Only a move out of 1 calls source.finish(), so cancel and tryRun cannot
     * both finish it.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public CancellableTask(Request request) {
        this.source = request;
        this.subscription = request.getEventLoop();
    }

    public final void dispose() {
        cancel();
    }

    public final boolean isCancelled() {
        return this.state.get() == 3;
    }

    public final void cancel() {
        // Cancelling from any other state still marks it cancelled, but skips onCancel and finish.
        if (state.getAndSet(3) == 1) {
            this.onCancel();
            this.source.finish();
        }
    }

    public void onCancel() {
    }

    public boolean tryRun() {
        if (state.compareAndSet(1, 2)) {
            this.source.finish();
            return true;
        }
        return false;
    }

}
