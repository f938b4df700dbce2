/*
 * Collects child intervals: the constructor runs the handler on this object, and addEntry appends
 * one interval wrapping the given block, with first argument 1.
 */
package unnamed;

public final class ViewBuilder extends CoroutineScopes {
    public final ItemIntervals children = new ItemIntervals();

    @Override
    public final ItemIntervals getChildren() {
        return this.children;
    }

    public ViewBuilder(ResolutionListener handler) {
        // children is already initialized by its field initializer when the handler runs.
        handler.invoke(this);
    }

    public static void addEntry(ViewBuilder viewScope, EasingCurve block) {
        var c = viewScope.children;
        final DelayAction modes = new DelayAction(19);
        final ContentBlock content = new ContentBlock(1, block);
        final EasingCurve itemContent = new EasingCurve(-857469575, true, content);
        c.addInterval(1, new ItemInterval(null, modes, itemContent));
    }
}
