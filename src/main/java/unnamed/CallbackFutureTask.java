/*
 * Completes a LottieTask from a FutureTask: when the computation ends, done passes its
 * LottieResult, or the failure wrapped in a new LottieResult, to the task's private setResult
 * through reflection.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    /**
     * Must be set before the computation finishes; it is cleared after done runs.
     */
    public LottieTask listener;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            // A cancelled task delivers nothing to the listener.
            if (!this.isCancelled()) try {
                LottieResult wrapper = (LottieResult) this.get();
                Reflect.call(LottieTask.class, this.listener, "setResult", new Class<?>[]{LottieResult.class}, wrapper);
            } catch (InterruptedException | ExecutionException e) {
                Reflect.call(LottieTask.class, this.listener, "setResult", new Class<?>[]{LottieResult.class}, new LottieResult(e));
            }
        } finally {
            // Clearing in finally drops the reference even if setResult throws.
            this.listener = null;
        }
    }
}
