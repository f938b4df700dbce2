/*
 * Continuation frame for ListFactory.execute: invokeSuspend stores the resumed value, marks label
 * and enters execute again with this frame as its continuation.
 */
package unnamed;

public final class SuspendingCall extends ContinuationBase {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;

    public SuspendingCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return ListFactory.execute(null, null, 0L, null, this);
    }
}
