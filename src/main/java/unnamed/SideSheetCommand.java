/*
 * Serves two roles from one class. As an accessibility command it moves a side sheet to a target
 * state. As an insets listener it pads a view's bottom by a base amount plus the navigation bar
 * inset. target must be a SideSheetBehavior for perform() and a HostView for
 * onApplyWindowInsets(), since each method casts it.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetCommand implements OnApplyWindowInsetsListener, AccessibilityViewCommand {
    // Target sheet state as an accessibility command, base bottom padding as an insets listener
    public final int state;
    public final Object target;

    public SideSheetCommand(int state, Object target) {
        this.target = target;
        this.state = state;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        int newState = this.state;
        // States 1 and 2 (dragging and settling) cannot be requested and throw
        // IllegalArgumentException.
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(StringUtil.concat(new StringBuilder("STATE_"),
                    newState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = behavior.viewRef;
        // With no live sheet view, the state is recorded directly through setStateInternal.
        if (viewRef != null && viewRef.get() != null) {
            View view = (View) behavior.viewRef.get();
            DeferredAction settle = new DeferredAction(newState, 2, behavior);
            ViewParent parent = view.getParent();
            // Wait for a pending layout pass before settling
            if (parent != null && parent.isLayoutRequested() && view.isAttachedToWindow()) {
                view.post(settle);
                return true;
            }
            // Without a pending layout, or when the view is detached, the settle runs immediately;
            // every non-throwing path returns true.
            settle.run();
            return true;
        }
        behavior.setStateInternal(newState);
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        View hostView = (HostView) this.target;
        Insets navigationBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Orientation 2 is landscape, where the navigation bar inset is ignored
        int bottomInset = hostView.getResources().getConfiguration().orientation == 2 ? 0 : navigationBars.bottom;
        // For example, a base of 16 with a navigation bar inset of 48 gives 64 in portrait and 16
        // in landscape.
        int stateHeight = state + bottomInset;
        // Padding is only reset when it differs, which avoids a redundant setPadding call.
        if (view.getPaddingBottom() != stateHeight) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), stateHeight);
        }
        return windowInsetsCompat;
    }
}
