/*
 * Callback that clears its session's running flag when invoked and returns UnitValue.INSTANCE;
 * both values of kind take the same path.
 */
package unnamed;

public final class ResetAction2 implements ExitListener {
    public final Session owner;
    public final int kind;

    public ResetAction2(Session owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Session owner = this.owner;
        //noinspection IfCanBeSwitch
        if (kind == 0) {
            owner.running = false;
            return unit;
        }
        owner.running = false;
        return unit;
    }
}
