/*
 * Continuation frame for a suspending call into AbstractSocket.init. On resumption it stores the
 * result, sets the top bit of label and calls init again with this frame, always reporting
 * COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    Object L$0;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        AbstractSocket.init(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendContinuation(Continuation cont) {
        super(cont);
    }
}
