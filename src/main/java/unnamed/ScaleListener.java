/*
 * Feeds pinch gestures to the owner's zoom handler, passing each scale factor with the focus point
 * and how far the focus moved since the last applied step.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleGestureOwner owner;
    public float lastFocusX;
    public float lastFocusY;

    public ScaleListener(ScaleGestureOwner owner) {
        this.owner = owner;
        this.lastFocusY = 0.0F;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.lastFocusX = detector.getFocusX();
        this.lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float s = detector.getScaleFactor();
        // Returning false leaves the event unhandled, so the detector keeps accumulating movement
        // until a finite factor arrives.
        if (Float.isNaN(s) || Float.isInfinite(s)) {
            return false;
        }
        if (s >= 0.0F) {
            // The last two arguments are focus deltas; e.g. last focus (100, 200) and current
            // (110, 195) pass 10 and -5.
            this.owner.zoomHandler.applyScale(s, detector.getFocusX(), detector.getFocusY(), detector.getFocusX() - this.lastFocusX, detector.getFocusY() - this.lastFocusY);
            this.lastFocusX = detector.getFocusX();
            this.lastFocusY = detector.getFocusY();
        }
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
