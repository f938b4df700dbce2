/*
 * Measure policy that copies the measuring scope's layout direction, density and font scale into
 * shared parameters, then runs a measure block in one of two scopes. The result is wrapped with
 * the index counter that the block advanced and a flag for which scope was used.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy
extends NamedMeasurePolicy {
    public final CoroutineState layoutNode;
    public final ChannelUpdateListener measureBlock;

    public LayoutMeasurePolicy(CoroutineState state, ChannelUpdateListener listener, String string) {
        super(string);
        this.layoutNode = state;
        this.measureBlock = listener;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long l) {
        CoroutineState state = this.layoutNode;
        ScopeParams params = state.scopeParams;
        params.layoutDirection = scope.getLayoutDirection();
        params.density = scope.getDensity();
        params.fontScale = scope.getFontScale();
        boolean lookingAhead = scope.isLookingAhead();
        ChannelUpdateListener listener = this.measureBlock;
        // The approach scope is used only for a measure pass that isn't looking ahead, on a node
        // that has a lookahead root. Its counter is reset to 0 first, and the result is tagged
        // with 0.
        if (!lookingAhead && state.node.lookaheadRoot != null) {
            state.approachIndex = 0;
            LayoutResult result = (LayoutResult)listener.invoke(state.approachScope, new ConstraintsValue(l));
            int index = state.approachIndex;
            return new TrackedLayoutResult(result, state, index, result, 0);
        }
        // Every other pass resets the current counter, measures in the shared params scope, and
        // tags the result with 1.
        state.currentIndex = 0;
        LayoutResult result = (LayoutResult)listener.invoke(params, new ConstraintsValue(l));
        int index = state.currentIndex;
        return new TrackedLayoutResult(result, state, index, result, 1);
    }
}
