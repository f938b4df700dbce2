/*
 * Continuation object for a suspending ListFactory.create call, holding a result, a label and
 * saved values. invokeSuspend stores the resumed value, sets label's sign bit and calls create
 * again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendingCall3 extends ContinuationBase {
    Object result;
    int label;
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    long savedLong;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ListFactory.create(null, null, null, 0, this);

    }
    public SuspendingCall3(ContinuationHandle continuation) {
        super(continuation);
    }
}
