/*
 * Continuation frame for StateMachines.run. On resumption it stores the result, sets the top bit
 * of label, and returns whatever run gives when called again with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {

    Object L$0;
    Object L$1;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return StateMachines.run(null, null, null, this);
    }

    public SuspendStateMachine(Continuation cont) {
        super(cont);
    }
}
