/*
 * Drag callback that lets a SwipeDismissBehavior slide a view sideways. It captures the view for
 * one pointer, remembers the starting left edge and fades the view as it moves. On release it
 * picks either a dismiss position one width away or the start position. originalLeft, set in
 * onViewCaptured, is the reference for clamping, fading and the release decision, and vertical
 * movement is locked.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends DragCallback {

    public final SwipeDismissBehavior behavior;

    /**
     * -1 means no pointer owns the drag; release resets it so any pointer can capture again.
     */
    public int activePointerId;

    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(int index, View view) {
        int pointerId = activePointerId;
        // Capture is refused while another pointer owns the drag; otherwise behavior.s() decides.
        if (pointerId != -1 && pointerId != index) {
            return false;
        }

        SwipeDismissBehavior behavior = this.behavior;
        if (behavior.s()) {
            return true;
        }

        return false;
    }

    @Override
    public final void onViewCaptured(int pointerId, View child) {
        activePointerId = pointerId;
        originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            // behavior.c is true only for the duration of the parent's
            // requestDisallowInterceptTouchEvent call.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(int left, int top, int dx, View child) {
        float width = (float) child.getWidth();
        SwipeDismissBehavior behavior = this.behavior;

        // Alpha is 1 within width × behavior.e of the start, 0 beyond width × behavior.f, and
        // linear in between. Example: width 200, e 0.1 and f 0.6 give 20 and 120, so a 70-pixel
        // drag yields 1 - 50/100 = 0.5.
        float startDistance = width * behavior.e;
        float endWidth = (float) child.getWidth();
        float alpha = endWidth * behavior.f;

        float dist = Math.abs(left - originalLeft);
        if (dist <= startDistance) {
            child.setAlpha(1.0F);
        } else if (dist >= alpha) {
            child.setAlpha(0.0F);
        } else {
            float fraction = (dist - startDistance) / (alpha - startDistance);
            fraction = 1.0F - fraction;

            // Clamping keeps alpha within 0..1.
            fraction = Math.max(0.0F, fraction);
            fraction = Math.min(fraction, 1.0F);
            child.setAlpha(fraction);
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        activePointerId = -1;

        int childWidth = child.getWidth();

        SwipeDismissBehavior behavior = this.behavior;

        int target;
        boolean dismiss = false;

        if (xvel != 0.0F) {
            int dir;
            // A layout direction of 1 is right-to-left.
            if (child.getLayoutDirection() == 1) {
                dir = 1;
            } else {
                dir = 0;
            }

            // behavior.d of 2 dismisses a fling in either direction. A value of 0 accepts flings
            // toward the end side (right in left-to-right, left in right-to-left), and 1 accepts
            // the opposite side. Any other value never dismisses on a fling and returns the view
            // to originalLeft.
            int swipeDir = behavior.d;

            if (swipeDir == 2) {
                dismiss = true;
            } else if (swipeDir == 0) {
                if (dir != 0) {
                    dismiss = xvel<0.0F;
                } else {
                    dismiss = xvel>0.0F;
                }
            } else if (swipeDir == 1) {
                if (dir != 0) {
                    dismiss = xvel>0.0F;
                } else {
                    dismiss = xvel<0.0F;
                }
            }


            if (dismiss) {
                dismiss = true;

                // Leftward flings target one child width left of the start. For rightward flings,
                // the side depends on where the view currently sits relative to the start.
                if (!(xvel < 0.0F)) {
                    if (child.getLeft() >= originalLeft) {
                        target = originalLeft + childWidth;
                    } else {
                        target = originalLeft - childWidth;
                    }
                } else {
                    target = originalLeft - childWidth;
                }
            } else {
                dismiss = false;
                target = originalLeft;
            }
        } else {
            int offset = child.getLeft() - originalLeft;
            int absOffset = Math.abs(offset);

            // With zero velocity, the view is dismissed once it has moved at least half its width,
            // rounded. Example: width 200 and a 110-pixel move to the right pass the 100 threshold
            // and target originalLeft + 200.
            int widthThreshold = Math.round((float) child.getWidth() * 0.5F);
            if (absOffset < widthThreshold) {
                target = originalLeft;
                dismiss = false;
            } else {
                if (xvel < 0.0F) {
                    target = originalLeft - childWidth;
                } else if (child.getLeft() >= originalLeft) {
                    target = originalLeft + childWidth;
                } else {
                    target = originalLeft - childWidth;
                }
                dismiss = true;
            }
        }


        // When behavior.a.n returns true, a MultiTaskRunnable is posted for the next animation
        // frame. Otherwise one runs at once, but only when dismissing.
        if (behavior.a.n(target, child.getTop())) {
            child.postOnAnimation(new MultiTaskRunnable(behavior, child, dismiss));
        } else if (dismiss) {
            new MultiTaskRunnable(behavior, child, dismiss).run();
        }
    }

    @Override
    public final int clampViewPositionHorizontal(int proposed, View child) {
        int current;
        int min, max;

        // Example with originalLeft 0 and width 200 in left-to-right: behavior.d 0 allows 0..200,
        // 1 allows -200..0, and any other value allows -200..200. Right-to-left swaps the ranges
        // for 0 and 1.
        if (child.getLayoutDirection() == 1) {
            current = 1;
        } else {
            current = 0;
        }

        SwipeDismissBehavior behavior = this.behavior;
        int swipe = behavior.d;

        if (swipe == 0) {
            if (current != 0) {
                min = originalLeft - child.getWidth();
                max = originalLeft;
            } else {
                min = originalLeft;
                max = originalLeft + child.getWidth();
            }
        } else if (swipe == 1) {
            if (current != 0) {
                min = originalLeft;
                max = originalLeft + child.getWidth();
            } else {
                min = originalLeft - child.getWidth();
                max = originalLeft;
            }
        } else {
            min = originalLeft - child.getWidth();
            max = originalLeft + child.getWidth();
        }

        return Math.min(Math.max(min, proposed), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
