/*
 * Suspend lambda with no parameters: invoke passes the target to the outer object's callback and
 * returns Unit.
 */
package unnamed;

public final class InvokeAction
extends SuspendLambda
implements ExitListener {
    final CallbackOwner outer;
    final CallbackTarget target;

    public InvokeAction(CallbackOwner outer, CallbackTarget target) {
        super(0);
        this.outer = outer;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.outer.callback.invoke(this.target);
        return Unit.INSTANCE;
    }
}
