/*
 * Slides a popup view in and out with ViewPropertyAnimator, between translations recorded by
 * initAnimator. initAnimator must run first: it saves the view's current translation as the start,
 * moves the view to the side chosen by resolveSide and saves that as the end. animateShow then
 * animates back to the start, and animateDismiss animates out toward the end. Mode 0 also fades
 * alpha and handles sides 5–8, shifting the view by its own measured size; other modes handle
 * sides 9–12, with offsets measured from the view's edges within its parent.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideAnimator extends PopupAnimator {

    /**
     * Translation the view had before initAnimator moved it; animateShow returns the view here.
     */
    public float startX;
    public float startY;
    /**
     * Translation after initAnimator's move; in modes other than 0, animateDismiss recomputes the
     * animated axis from the current layout.
     */
    public float endX;
    public float endY;
    /**
     * 0 selects fade-and-slide over sides 5–8; any other value selects the plain slide over sides
     * 9–12.
     */
    public final int mode;

    public SlideAnimator(int duration, int animation, int mode, View view) {
        super(view, duration, animation);
        this.mode = mode;
    }

    @Override
    public final void animateShow() {
        int duration = this.duration;
        View view = this.view;
        switch (mode) {
            case 0:
                // Both axes go back to the saved start, and alpha rises from the 0 that
                // initAnimator set.
                view.animate().translationX(startX).translationY(startY).alpha(1.0F).setInterpolator(new EaseInterpolator(1)).setDuration(duration)
                        .withLayer().start();
                return;
            default: {
                ViewPropertyAnimator animator;
                // Only the axis matching the side moves, X for 9 and 10 and Y for 11 and 12; any
                // other side leaves the view where initAnimator put it.
                switch (PopupAnimations.resolveSide(animation)) {
                    case 9:
                    case 10:
                        animator = view.animate().translationX(startX);
                        break;
                    case 11:
                    case 12:
                        animator = view.animate().translationY(startY);
                        break;
                    default:
                        animator = null;
                        break;
                }
                if (animator != null) {
                    animator.setInterpolator(new EaseInterpolator(1)).setDuration(duration).withLayer().start();
                }
                Log.e("part", "start: " + view.getTranslationY() + "  endy: " + startY);
                return;
            }
        }
    }

    @Override
    public final void animateDismiss() {
        int duration = this.duration;
        View view = this.view;
        switch (mode) {
            case 0:
                // With taskRemoved set, nothing is animated and no SlideListener is attached.
                if (!taskRemoved) {
                    ViewPropertyAnimator animator = view.animate().translationX(endX).translationY(endY).alpha(0.0F)
                            .setInterpolator(new EaseInterpolator(1)).setDuration(duration).withLayer();
                    animator.setListener(new SlideListener(this, 1));
                    animator.start();
                }
                return;
            default:
                if (!taskRemoved) {
                    ViewPropertyAnimator animator;
                    switch (PopupAnimations.resolveSide(animation)) {
                        case 9:
                            // For side 9, translation -getRight() puts the view's right edge on
                            // the parent's left edge, e.g. a view spanning 40 to 240 gets endX
                            // -240; side 10 uses parent width minus left, putting the left edge on
                            // the parent's right edge.
                            endX = -view.getRight();
                            animator = view.animate().translationX(endX);
                            break;
                        case 10:
                            endX = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
                            animator = view.animate().translationX(endX);
                            break;
                        case 11:
                            endY = -view.getBottom();
                            animator = view.animate().translationY(endY);
                            break;
                        case 12:
                            endY = ((View) view.getParent()).getMeasuredHeight() - view.getTop();
                            animator = view.animate().translationY(endY);
                            break;
                        default:
                            animator = null;
                            break;
                    }
                    if (animator != null) {
                        // Dismiss runs at 0.8 of the duration, cut down to whole milliseconds,
                        // e.g. 300 gives 240.
                        ViewPropertyAnimator configured = animator.setInterpolator(new EaseInterpolator(1))
                                .setDuration((long) (duration * 0.8)).withLayer();
                        configured.setListener(new SlideListener(this, 1));
                        configured.start();
                    }
                }
                return;
        }
    }

    @Override
    public final void initAnimator() {
        int animation = this.animation;
        View view = this.view;
        switch (mode) {
            case 0: {
                // The current translation is saved before the view moves, so animateShow can
                // return to it.
                startX = view.getTranslationX();
                startY = view.getTranslationY();
                view.setAlpha(0.0F);
                int side = PopupAnimations.resolveSide(animation);
                switch (side) {
                    case 5:
                        // Side 5 sets translationX to minus the measured width, e.g. -200 for a
                        // 200-pixel view, and 6–8 do the same to the right, up and down; mode 0
                        // replaces the translation instead of adding to it.
                        view.setTranslationX(-view.getMeasuredWidth());
                        break;
                    case 6:
                        view.setTranslationX(view.getMeasuredWidth());
                        break;
                    case 7:
                        view.setTranslationY(-view.getMeasuredHeight());
                        break;
                    case 8:
                        view.setTranslationY(view.getMeasuredHeight());
                        break;
                    default:
                        break;
                }
                // The translation the view now has becomes the dismiss target; for an unmatched
                // side it equals the start.
                endX = view.getTranslationX();
                endY = view.getTranslationY();
                return;
            }
            default:
                startX = view.getTranslationX();
                startY = view.getTranslationY();
                switch (PopupAnimations.resolveSide(animation)) {
                    case 9: {
                        float offset = -view.getRight();
                        // In this mode the offset is added to the existing translation rather than
                        // replacing it.
                        view.setTranslationX(view.getTranslationX() + offset);
                        break;
                    }
                    case 10: {
                        float offset = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
                        view.setTranslationX(view.getTranslationX() + offset);
                        break;
                    }
                    case 11: {
                        float offset = -view.getBottom();
                        view.setTranslationY(view.getTranslationY() + offset);
                        break;
                    }
                    case 12: {
                        float offset = ((View) view.getParent()).getMeasuredHeight() - view.getTop();
                        view.setTranslationY(view.getTranslationY() + offset);
                        break;
                    }
                    default:
                        break;
                }
                endX = view.getTranslationX();
                endY = view.getTranslationY();
                return;
        }
    }
}
