/*
 * Continuation state for collect: resuming stores the result, sets the label's sign bit and
 * re-enters collect with this object.
 */
package unnamed;

public final class SuspendingCollector extends ContinuationBase {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;

    public SuspendingCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Padding.collect(null, null, false, this);
    }
}
