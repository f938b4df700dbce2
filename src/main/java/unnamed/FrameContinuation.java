package unnamed;

import android.view.Choreographer;

public final class FrameContinuation implements Choreographer.FrameCallback {
    public final ResumableContinuation continuation;
    public final Func1 function;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Object result;
        try {
            result = this.function.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        this.continuation.resumeWith(result);
    }

    /**
     * frameClock is accepted but not stored.
     */
    public FrameContinuation(ResumableContinuation continuation, FrameClock frameClock, Func1 function) {
        this.continuation = continuation;
        this.function = function;
    }
}
