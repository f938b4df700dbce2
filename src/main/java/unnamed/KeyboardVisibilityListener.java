/*
 * Watches global layout passes for a change in keyboard height and moves the popup into its
 * keyboard-shown or keyboard-hidden state. The last height is kept in a one-element array passed
 * in by the caller, so the value outlives each layout pass.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardVisibilityListener
implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int[] cachedHeight;
    public final PopupCallback callback;
    public final Window window;

    public KeyboardVisibilityListener(Window window, int[] cachedHeight, PopupCallback callback) {
        this.window = window;
        this.cachedHeight = cachedHeight;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        int n = WindowInsetsUtils.getKeyboardHeight(this.window);
        int[] heights = this.cachedHeight;
        // Only a change in height does anything, so repeated layouts at the same height post
        // nothing.
        if (heights[0] != n) {
            PopupCallback popupCallback = this.callback;
            BasePopup2 basePopup2 = (BasePopup2)popupCallback.popup;
            // A height of 0 means the keyboard is hidden. Any other height is shown.
            if (n == 0) {
                basePopup2.post(new DispatchRunnable(4, popupCallback));
                basePopup2.keyboardVisible = false;
            } else {
                // The new height is stored in KeyboardState before the runnable is posted, so the
                // runnable can read it.
                KeyboardState.keyboardHeight = n;
                basePopup2.post(new PopupRunnable(basePopup2, 6));
                basePopup2.keyboardVisible = true;
            }
            // The cache is updated after handling, so the next layout compares against this
            // height.
            heights[0] = n;
        }
    }
}
