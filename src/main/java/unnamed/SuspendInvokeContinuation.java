/*
 * Resumption state for a suspending call on its owner: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters owner.invokeAt with this continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase {
    int label;
    final SuspendOwner owner;
    Object result;
    Object savedArg;

    public SuspendInvokeContinuation(SuspendOwner suspendOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeAt(0L, null, this);
    }
}
