/*
 * Overrides only the snap preferences of LinearSmoothScroller, so on both axes the target's start
 * lines up with the list's start.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of TopLayoutManager: the target item ends at the start (top or left) of the
 * list instead of the nearest edge; the speed is LinearSmoothScroller's.
 */
public final class ContextScroller extends LinearSmoothScroller {
    /**
     * LinearSmoothScroller uses the context's display metrics to compute its scroll speed.
     */
    public ContextScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
