/*
 * Static helpers for views: one attaches a ClickListener built with 1, the view and the callback.
 * The other clears a view's pressed look while keeping a per-view press record in a weak map, so
 * each record disappears once its view is garbage collected.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public abstract class ViewClickBinder {
    public static WeakReference lastView;
    public static long lastClickTime;
    public static final WeakHashMap pressStates = new WeakHashMap();

    public static final void setClickHandler(View view, Function0 exitListener) {
        // Throws NullPointerException before any listener is created if view is null.
        view.getClass();
        view.setOnClickListener(new ClickListener(1, view, exitListener));
    }

    /** The same debounced click handler, under the name most screens call. */
    public static final void bind(View view, Function0 exitListener) {
        setClickHandler(view, exitListener);
    }

    /** A view's press state, kept while the view lives. */
    static final class PressState {
        long timestamp;
        boolean pressed;
    }

    public static final void resetPressedState(AppCompatImageView appCompatImageView) {
        WeakHashMap states = pressStates;
        PressState pressState = (PressState) states.get(appCompatImageView);
        // The first call for a view creates an unpressed record with timestamp 0.
        if (pressState == null) {
            pressState = new PressState();
            pressState.timestamp = 0L;
            pressState.pressed = false;
            states.put(appCompatImageView, pressState);
        }
        pressState.pressed = false;
        appCompatImageView.setPressed(false);
        // Refreshing and then jumping the drawables shows the unpressed state at once instead of
        // animating out of it.
        appCompatImageView.refreshDrawableState();
        appCompatImageView.jumpDrawablesToCurrentState();
    }
}
