/*
 * Bridges a Choreographer frame callback to a coroutine: when a frame arrives, the stored function
 * receives the frame time and its return value resumes the continuation.
 */
package unnamed;

import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 function;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Object result;
        // A throw from the function is wrapped as a failed Result, so the continuation resumes
        // with the error instead of the exception escaping the frame callback.
        try {
            result = this.function.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        this.continuation.resumeWith(result);
    }

    public FrameContinuation(CancellableContinuation continuation, AndroidUiFrameClock frameClock, Function1 function) {
        this.continuation = continuation;
        this.function = function;
    }
}
