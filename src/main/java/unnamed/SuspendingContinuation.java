/*
 * Coroutine continuation for SuspendingSource.resumeSuspend: on resume it stores the result, sets
 * bit 31 of label, and calls resumeSuspend again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    final SuspendingSource owner;
    Object result;
    int label;
    Object value;

    public SuspendingContinuation(SuspendingSource suspendingSource, ContinuationHandle continuation) {
        super(continuation);
        owner = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return owner.resumeSuspend(null, this);
    }
}
