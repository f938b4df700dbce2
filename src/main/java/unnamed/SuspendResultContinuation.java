/*
 * Resumption object for ResultFetcher.fetchResult: invokeSuspend stores the delivered result, sets
 * the sign bit of label, and re-enters fetchResult with this same object.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {
    final ResultFetcher owner;
    int label;
    Object result;
    Object L$0;

    public SuspendResultContinuation(ResultFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResultFetcher.fetchResult(this.owner, this);
    }
}
