/*
 * A two-argument function that places the stored rulers in the given scope, passing true and the
 * second argument as a float.
 */
package unnamed;

public final class RulerLayoutFunction extends SuspendLambda implements ChannelUpdateListener {
    final Ruler[] rulers;

    public RulerLayoutFunction(Ruler[] rulers) {
        super(2);
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return RulerPlacement.place((RulerScope) obj, true, rulers, ((Number) obj2).floatValue());
    }
}
