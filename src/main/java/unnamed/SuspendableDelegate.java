/*
 * Service-method handler that adapts a call with its ResultAdapter. Mode 0 returns the adapted
 * result directly. Any other mode treats the adapted value as an asynchronous call and suspends
 * the caller's coroutine until a callback resumes it. A cancel handler is also attached to the
 * call.
 */
package unnamed;

public final class SuspendableDelegate extends ServiceMethodHandler {
    public final int mode;
    public final ResultAdapter delegate;

    public SuspendableDelegate(RequestTemplate requestTemplate, CallFactory callFactory, DefaultTp1 defaultTp1, ResultAdapter resultAdapter, int i) {
        super(requestTemplate, callFactory, defaultTp1);
        this.mode = i;
        this.delegate = resultAdapter;
    }

    @Override // unnamed.ServiceMethodHandler
    public final Object callSuspend(ServiceCall serviceCall, Object[] objArr) {
        switch (this.mode) {
            case 0:
                // No suspension here; objArr is ignored.
                return this.delegate.adapt(serviceCall);
            default:
                // the continuation is always the last argument; suspend until the enqueued call resumes it
                x30 call = (x30) this.delegate.adapt(serviceCall);
                xo0 continuation = (xo0) objArr[objArr.length - 1];
                try {
                    d50 cancellableContinuation = new d50(1, ContinuationIntercepted.intercepted(continuation));
                    cancellableContinuation.u();
                    cancellableContinuation.w(new CancelHandler(call, 2));
                    call.c(new ContinuationCallback(24, cancellableContinuation));
                    return cancellableContinuation.r();
                } catch (Exception e2) {
                    // If setup throws, the exception goes to Padding.rethrow with the caller's
                    // continuation, and the coroutine-suspended marker is returned instead of a
                    // result.
                    Padding.rethrow(e2, continuation);
                    return xq0.COROUTINE_SUSPENDED;
                }
        }
    }
}
