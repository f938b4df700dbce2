/*
 * Static helpers for a refresh layout. They decide whether a touched view, or the child under the
 * touch point, has reached a scroll edge, and they measure a view's height. The class also serves
 * as a spring-shaped Interpolator. The edge checks recurse into the visible child that contains
 * the point: they shift the shared PointF into that child's coordinates and restore it afterwards,
 * and a child tagged "fixed" under R.id.srl_tag stops the check. The interpolator's constants are
 * computed once at class load from springCurve(1).
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.selrobex.vanguard.R;

/**
 * 滚动边界判断与View测量工具，同时作为回弹插值器
 */
public final class ScrollBoundaryHelper implements Interpolator {
    /**
     * Read once at class load from the system Resources, not from any view's Context.
     */
    public static final float density =
            Resources.getSystem().getDisplayMetrics().density;
    public static final float springScale;
    public static final float springOffset;
    /**
     * 判断是否已不能再向下滚动
     */
    public static boolean isTopBoundaryHit(View view, PointF touchPoint, boolean isRecyclerView) {
        // A visible view that can still scroll in the positive direction settles the answer as
        // false before any child is checked.
        if ((view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE)) return false;
        // Only groups that are not scrollable themselves are searched; a scrollable view is judged
        // on its own.
        if (view instanceof ViewGroup && touchPoint != null && !isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are walked from last to first, so the child drawn on top under the point
            // wins. The first hit returns, and its siblings are not tried.
            for (PointF offset = new PointF(); childCount > 0; --childCount) {
                View child = viewGroup.getChildAt(childCount - 1);
                if (isPointInView(viewGroup, child, touchPoint.x, touchPoint.y, offset)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    // A child tagged "fixed" or "fixed-top" blocks the check and gives false.
                    if ("fixed".equals(tag) || "fixed-top".equals(tag)) {
                        return false;
                    }
                    // offset is the child point minus the parent point. Adding it maps into the
                    // child's frame, and subtracting it afterwards restores the caller's PointF.
                    touchPoint.offset(offset.x, offset.y);
                    boolean result = isTopBoundaryHit(child, touchPoint, isRecyclerView);
                    touchPoint.offset(-offset.x, -offset.y);
                    return result;
                }
            }
        }
        // Reached when no child holds the point. isRecyclerView forces true; otherwise the result
        // is whether the view can scroll in the negative direction.
        return isRecyclerView || view.canScrollVertically(-1);
    }
    /**
     * 判断是否已不能再向上滚动
     */
    public static boolean isBottomBoundaryHit(View view, PointF touchPoint) {
        // Mirrors the top check with the directions swapped. It searches any ViewGroup, even a
        // scrollable one, honours "fixed-bottom" instead of "fixed-top", and returns true when
        // nothing else decides.
        if ((view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE)) return false;
        if (view instanceof ViewGroup && touchPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (PointF offset = new PointF(); childCount > 0; --childCount) {
                View child = viewGroup.getChildAt(childCount - 1);
                if (isPointInView(viewGroup, child, touchPoint.x, touchPoint.y, offset)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    touchPoint.offset(offset.x, offset.y);
                    boolean result = isBottomBoundaryHit(child, touchPoint);
                    touchPoint.offset(-offset.x, -offset.y);
                    return result;
                }
            }
        }
        return true;
    }
    /**
     * A view is a nested scroll target if it is scrollable, a ViewPager2 or a
     * NestedScrollingParent, unless it is a RefreshComponent.
     */
    public static boolean isNestedScrollTarget(View view) {
        if (view instanceof RefreshComponent) return false;
        return isScrollableView(view) || (view instanceof ViewPager2) || (view instanceof NestedScrollingParent);
    }
    public static boolean isScrollableView(View view) {
        if (view instanceof RefreshComponent) return false;
        return (view instanceof AbsListView)
                || (view instanceof ScrollView)
                || (view instanceof ScrollingView)
                || (view instanceof WebView)
                || (view instanceof NestedScrollingChild);
    }
    /**
     * 判断点是否在子View的范围里面
     *
     * @param parent     ViewGroup
     * @param child      子View
     * @param x          触摸的位置x(相对于父控件的位置)
     * @param y          触摸的位置y(相对于父控件的位置)
     * @param touchPoint 输出：触摸的点相对于子View的偏移
     * @return 触摸的点是否在子View范围内
     */
    public static boolean isPointInView(View parent, View child, float x, float y, PointF touchPoint) {
        // Children that are invisible or gone never match.
        if (child.getVisibility() != View.VISIBLE) return false;
        float[] point = {x, y};
        // Maps parent coordinates into child coordinates by adding the parent's scroll and
        // subtracting the child's left and top. For example, x 50, scrollX 0 and left 30 give 20.
        point[0] = point[0] + (parent.getScrollX() - child.getLeft());
        point[1] = point[1] + (parent.getScrollY() - child.getTop());
        // The bounds are half-open, so a point exactly on the right or bottom edge is outside.
        boolean isInChild = point[0] >= 0.0f
                && point[1] >= 0.0f
                && point[0] < child.getWidth()
                && point[1] < child.getHeight();
        // touchPoint is written only on a hit, and it holds the shift from parent to child
        // coordinates, not the child coordinates themselves.
        if (isInChild) touchPoint.set(point[0] - x, point[1] - y);
        return isInChild;
    }
    /**
     * 测量View的高度
     */
    public static int measureHeight(final View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params is measured as MATCH_PARENT wide and WRAP_CONTENT high.
        if (lp == null) lp = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The parent spec is UNSPECIFIED with size 0. A fixed lp.width becomes an EXACTLY spec,
        // while MATCH_PARENT and WRAP_CONTENT both become UNSPECIFIED.
        int spec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        // Only a positive fixed height is forced exactly. MATCH_PARENT, WRAP_CONTENT and 0 let the
        // view choose its height freely.
        if (lp.height > 0) {
            view.measure(spec, View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY));
        } else {
            view.measure(spec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        return view.getMeasuredHeight();
    }
    public static float springCurve(float x) {
        // Input is scaled by 8. Below 1 the curve is t - (1 - exp(-t)); from 1 up it rises as 1 -
        // exp(1 - t), scaled and lifted by the constants. Both pieces meet at t = 1 with a value
        // of about 0.368.
        float xAbs = x * 8.0f;
        return xAbs < 1.0f ? (xAbs - (1.0f - ((float) Math.exp(-xAbs)))) :
                0.36787945f + (1.0f - (float) Math.exp(1.0f - xAbs)) * 0.63212055f;
    }
    @Override
    public final float getInterpolation(float input) {
        // springCurve(1) is about 0.9994, and springScale stretches it to 1, so input 1 maps to 1.
        float springValue = springScale * springCurve(input);
        // Only positive values get springOffset, which covers the float rounding left at the
        // endpoint; input 0 stays 0.
        return springValue > 0 ? springValue + springOffset : springValue;
    }

    static {
        // springScale is the inverse of the curve's value at 1, and springOffset is whatever that
        // product still falls short of 1.
        float spring1 = springCurve(1);
        springScale = 1 / spring1;
        springOffset = 1 - springScale * spring1;
    }
}
