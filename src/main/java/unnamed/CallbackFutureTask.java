package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public ResultListener listener;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    /**
     * Runs once, when the task completes or is cancelled. The listener must be set before then. A
     * cancelled task delivers nothing.
     */
    @Override
    public final void done() {
        try {
            if (!this.isCancelled()) try {
                ResultWrapper wrapper = (ResultWrapper) this.get();
                this.listener.deliver(wrapper);
            } catch (InterruptedException | ExecutionException e) {
                // Failures reach the listener wrapped, not thrown.
                this.listener.deliver(new ResultWrapper(e));
            }
        } finally {
            // Cleared even if deliver throws, so the listener is not retained.
            this.listener = null;
        }
    }
}
