package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * One listener class serves two behaviours. Variant 0 expects a HideBottomViewOnScrollBehavior,
 * and any other variant expects a HideViewOnScrollBehavior, otherwise the cast throws.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorBehavior behavior;
    public final int variant;
    public final View view;

    public TouchExplorationListener(CoordinatorBehavior callback, View view, int type) {
        this.variant = type;
        this.behavior = callback;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        CoordinatorBehavior callback = this.behavior;
        View boundView = this.view;
        int variantId = this.variant;

        // Acts only when exploration turns on and the behaviour's j is 1. Turning it off does
        // nothing.
        switch (variantId) {
            case 0:
                if (enabled && ((HideBottomViewOnScrollBehavior)callback).j == 1) {
                    ((HideBottomViewOnScrollBehavior)callback).s(boundView);
                }
                break;
            default:
                if (enabled && ((HideViewOnScrollBehavior)callback).j == 1) {
                    ((HideViewOnScrollBehavior)callback).t(boundView);
                }
                break;
        }
    }
}
