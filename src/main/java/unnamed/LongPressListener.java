/*
 * A gesture listener that forwards a long press to the owner's long-click listener and passes the
 * owner's target view. It does nothing when that listener is null, and it reports flings as
 * unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureOwner owner;

    public LongPressListener(GestureOwner gestureOwner) {
        this.owner = gestureOwner;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        GestureOwner gestureOwner = this.owner;
        View.OnLongClickListener onLongClickListener = gestureOwner.longClickListener;
        if (onLongClickListener != null) {
            // The listener is read from the owner at press time, so a listener set after
            // construction still applies.
            onLongClickListener.onLongClick(gestureOwner.targetView);
        }
    }
}
