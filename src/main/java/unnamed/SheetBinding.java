/*
 * An immutable pair handed to a bottom sheet's insets listener: both fields are final and set once
 * in the constructor, so the pair never changes after it is built.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What a bottom sheet's window-insets listener holds: the sheet's behavior and whether it handles the
 * mandatory gesture insets.
 */
public final class SheetBinding {
    public final BottomSheetBehavior behavior;
    public final boolean shouldHandleGestureInsets;

    public SheetBinding(BottomSheetBehavior behavior, boolean shouldHandleGestureInsets) {
        this.behavior = behavior;
        this.shouldHandleGestureInsets = shouldHandleGestureInsets;
    }
}
