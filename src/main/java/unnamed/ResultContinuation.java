/*
 * Holds the result, the resume label and two saved arguments for a suspended
 * ContinuationOwner.execute call. On resume it sets the label's sign bit and re-enters execute,
 * passing itself.
 */
package unnamed;

/**
 * Continuation state of the suspending {@link ContinuationOwner#execute} call.
 */
public final class ResultContinuation extends ContinuationBase {

    Object result;
    int label;
    Object savedArg0;
    Object savedArg1;
    final ContinuationOwner owner;

    public ResultContinuation(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
