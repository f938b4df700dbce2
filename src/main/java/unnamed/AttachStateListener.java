/*
 * Runs one-shot work when a view's window attachment changes. Type 0 inserts an InsetsColorView as
 * the first child of the given parent, and other types release a CanvasDetector when the view
 * detaches. Each handled case unregisters the listener so it fires once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final View view;
    public final Object target;

    /**
     * Arguments arrive as target, type, view, not in field order.
     */
    public AttachStateListener(Object obj, int i, View view) {
        this.type = i;
        this.view = view;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Types other than 0 do nothing on attach and stay registered.
        switch (this.type) {
            case 0:
                Object container = this.target;
                InsetsColorView colorView = (InsetsColorView) container;
                ViewGroup parent = (ViewGroup) this.view;
                // Index 0 puts the color view before every existing child, so it is drawn beneath
                // them.
                parent.addView(colorView, 0);
                v.removeOnAttachStateChangeListener(this);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.type) {
            case 0:
                Object container = this.target;
                InsetsColorView colorView = (InsetsColorView) container;
                ViewGroup parent = (ViewGroup) this.view;
                parent.addView(colorView, 0);
                v.removeOnAttachStateChangeListener(this);
                break;
            default:
                this.view.removeOnAttachStateChangeListener(this);
                Object canvasDetector = this.target;
                ((CanvasDetector) canvasDetector).release();
                break;
        }
    }

    private final void onViewAttached(View attachedView) {
    }
}
