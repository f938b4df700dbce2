/*
 * Coroutine continuation for TextClassificationHelper.execute: its L$, J$0 and label fields keep
 * execute's state across suspensions, and invokeSuspend resumes by calling execute again with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final TextClassificationHelper this$0;

    public SuspendContinuation2(TextClassificationHelper helper, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label is set before execute is re-entered, following the Kotlin
        // coroutine resumption convention.
        this.label |= 0x80000000;
        return TextClassificationHelper.execute(this.this$0, null, 0L, null, this);
    }
}
