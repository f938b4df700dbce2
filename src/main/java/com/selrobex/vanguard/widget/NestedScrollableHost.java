/*
 * Wraps one scrollable child inside a ViewPager2 and decides, for each drag, whether the pager may
 * take the touch stream. On each intercepted event it finds the nearest ViewPager2 ancestor. If
 * the child can scroll along the pager's axis, it asks its direct parent to stop intercepting on
 * touch down, then keeps or releases that request once the move passes the touch slop. touchStartX
 * and touchStartY carry the down position to later move events.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 解决 ViewPager2 嵌套滑动冲突的辅助容器。
 */
public final class NestedScrollableHost extends FrameLayout {

    public final int touchSlop;
    public float touchStartX;
    public float touchStartY;

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private View getChild() {
        if (getChildCount() != 0) { return getChildAt(0); }
        return null;
    }

    /**
     * direction is the negated sign of the finger delta: a drag to the right (delta 20) asks
     * canScrollHorizontally(-1), whether content can move back toward its start, and a delta of 0
     * gives direction 0. Returns false when there is no child, and any orientation other than the
     * two ViewPager2 constants is rejected through Intrinsics.throwIllegalArgument.
     */
    public boolean canChildScroll(float delta, int orientation) {
        int direction = -(int) Math.signum(delta);

        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                return (child != null) && child.canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                View verticalChild = getChild();
                return (verticalChild != null) && verticalChild.canScrollVertically(direction);
            default:
                Intrinsics.throwIllegalArgument();
                return false;
        }
    }

    /**
     * Climbs the ancestors until it finds a ViewPager2, and returns null when the chain of View
     * parents ends first.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent current = getParent();
        if (current instanceof View) {
            View parent = (View) current;
            while (parent != null && !(parent instanceof ViewPager2)) {
                ViewParent raw = parent.getParent();
                parent = (raw instanceof View) ? (View) raw : null;
            }
            // 在循环中已经检查了类型，这里的强转是安全的
            return (ViewPager2) parent;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();

            // A child that cannot scroll either way along the pager's axis needs no arbitration,
            // so the pager's normal interception is left alone.
            if (!canChildScroll(-1.0f, orientation) && !canChildScroll(1.0f, orientation)) {
                return super.onInterceptTouchEvent(event);
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchStartX = event.getX();
                touchStartY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - touchStartX;
                float dy = event.getY() - touchStartY;

                boolean isHorizontal = (orientation == ViewPager2.ORIENTATION_HORIZONTAL);

                // Movement along the pager's axis counts half, so a drag must lean clearly toward
                // that axis before it is treated as one. Example with a horizontal pager and slop
                // 8: dx 20 and dy 4 give 10 and 4, which passes the slop, and since 4 is not
                // greater than 10 the gesture counts as along the pager; the child keeps the touch
                // only if it can scroll that way.
                float scaledDx = Math.abs(dx) * (isHorizontal ? .5f : 1f);
                float scaledDy = Math.abs(dy) * (isHorizontal ? 1f : .5f);

                if ((scaledDx > touchSlop) || (scaledDy > touchSlop)) {
                    // True when the gesture runs across the pager's axis, and then the request is
                    // released so the parent may intercept.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        float delta = isHorizontal ? dx : dy;
                        if (canChildScroll(delta, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        // The host itself never intercepts; it only steers its parent through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(event);
    }
}
