/*
 * Runs a release step on a CounterHolder. Kind 0 releases only when the count drops to zero; any
 * other kind releases at once.
 */
package unnamed;

public final class CounterReleaseAction implements ExitListener {
    public final int kind;
    public final CounterHolder holder;

    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CounterHolder counter = this.holder;
        switch (kind) {
            case 0: {
                // The count is floored at zero. Example: count 1 becomes 0 and release runs; count
                // 0 stays 0, and release runs again.
                int i = counter.count - 1;
                if (i < 0) {
                    i = 0;
                }
                counter.count = i;
                if (i == 0) {
                    counter.release();
                }
                return unit;
            }
            default:
                counter.release();
                return unit;
        }
    }

    public CounterReleaseAction(CounterHolder counterHolder, int i) {
        this.kind = i;
        this.holder = counterHolder;
    }
}
