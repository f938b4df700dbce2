/*
 * When invoked, it only null-checks its owner, throwing NullPointerException if the owner is null,
 * and returns Unit.
 */
package unnamed;

public final class ResetAction extends LambdaBase implements ExitListener {

    final ResetOwner owner;

    public ResetAction(ResetOwner holder) {
        super(0);
        this.owner = holder;
    }

    @Override
    public Object invoke() {
        ResetOwner holder = this.owner;

        holder.getClass();

        return Unit.INSTANCE;
    }
}
