/*
 * Brings a scroll-hidden view back on screen when touch exploration is switched on. Variant 0
 * treats behavior as a HideBottomViewOnScrollBehavior and slides the view up. Any other variant
 * treats it as a HideViewOnScrollBehavior and slides it in.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorLayout.Behavior behavior;
    public final int variant;
    public final View view;

    public TouchExplorationListener(CoordinatorLayout.Behavior callback, View view, int type) {
        this.variant = type;
        this.behavior = callback;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        CoordinatorLayout.Behavior callback = this.behavior;
        View boundView = this.view;
        int variantId = this.variant;

        // Acts only when exploration turns on and the behaviour's currentState is 1. Turning it off does
        // nothing.
        switch (variantId) {
            case 0:
                // currentState is fetched by reflection and compared after unboxing, so behavior
                // must be of the class that the variant names.
                if (enabled && (Integer) Reflect.get(HideBottomViewOnScrollBehavior.class, callback, "currentState") == 1) {
                    ((HideBottomViewOnScrollBehavior)callback).slideUp(boundView);
                }
                break;
            default:
                if (enabled && (Integer) Reflect.get(HideViewOnScrollBehavior.class, callback, "currentState") == 1) {
                    ((HideViewOnScrollBehavior)callback).slideIn(boundView);
                }
                break;
        }
    }
}
