package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    int label;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    Object result;
    final SuspendingTask owner;
    public SuspendingContinuation2(final SuspendingTask owner, final ResumeCallback completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the owner is called again with this continuation.
        this.label |= Integer.MIN_VALUE;
        // Reports the owner's result, which is the suspension marker when it has suspended.
        return this.owner.execute(null, this);
    }
}
