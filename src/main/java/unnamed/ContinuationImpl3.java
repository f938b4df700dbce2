/*
 * Continuation state for one suspending call: invokeSuspend records the resumed result, sets the
 * sign bit of label and re-enters DiffUtils.suspendCall with itself.
 */
package unnamed;

public final class ContinuationImpl3
extends ContinuationBase {
    int label;
    Object result;
    Object spilledValue;

    public ContinuationImpl3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = null;
        return DiffUtils.suspendCall(object, this);
    }
}
