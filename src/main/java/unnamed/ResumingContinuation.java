/*
 * Continuation frame for DensityTimeoutScope.runWithTimeoutOrNull. On resume it stores the result,
 * sets the sign bit of label, and calls that method again with zero, null and itself.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
    final DensityTimeoutScope this$0;
    Object result;
    int label;
    public ResumingContinuation(DensityTimeoutScope $receiver, ContinuationBase completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.this$0.runWithTimeoutOrNull(0L, null, ((ContinuationBase)this));
    }
}
