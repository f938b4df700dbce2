/*
 * Continuation that stores the resumed result, sets the sign bit of label and re-enters
 * SuspendOps.execute with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    Object result;
    int label;
    Object spilledValue;

    public SuspendContinuation3(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, this);
    }
}
