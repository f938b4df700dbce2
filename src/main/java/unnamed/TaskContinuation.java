/*
 * Holds a suspended call's resume result and spill slots. On resume it sets the sign bit of label
 * and re-enters owner.execute, passing itself as the continuation.
 */
package unnamed;

public final class TaskContinuation extends ContinuationBase {
    float floatSpill;
    int label;
    Object objectSpill0;
    Object objectSpill1;
    final SuspendTask owner;
    Object result;

    public TaskContinuation(SuspendTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
