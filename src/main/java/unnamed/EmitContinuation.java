/*
 * Coroutine continuation for Emitter.emit: on resume it stores the result and calls emit again
 * with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    final Emitter owner;
    Object result;
    int label;

    public EmitContinuation(Emitter emitter, ContinuationHandle continuation) {
        super(continuation);
        owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets bit 31 of label and keeps its lower bits.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
