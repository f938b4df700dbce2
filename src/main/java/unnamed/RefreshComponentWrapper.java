/*
 * Base for SmartRefreshLayout header and footer components that may wrap another view. When the
 * wrapped view is itself an ExcludedView other than this one, most callbacks are forwarded to it;
 * otherwise the wrapper applies its own defaults. The view-taking constructor records the view,
 * and getView returns that view or the wrapper itself. getSpinnerStyle caches its answer after the
 * first lookup. propagateState remaps header and footer states when a footer wraps a header or the
 * reverse.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshComponentWrapper extends RelativeLayout implements ExcludedView {
    /**
     * View whose layout params supply the color and spinner style; null when the wrapper is built
     * from attributes.
     */
    public View wrappedView;
    public SpinnerStyle cachedSpinnerStyle;
    /**
     * Delegate target; most forwards first check it against null and this, so a wrapper does not
     * call itself.
     */
    public ExcludedView wrappedComponent;

    public RefreshComponentWrapper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final void applyLayoutState(ErrorListener errorListener, int num, int num2) {
        ExcludedView f = this.wrappedComponent;
        // With a delegate, only the delegate applies the state; the wrapper's own view is not
        // inspected.
        if (f != null && f != this) {
            ((RefreshComponentWrapper) f).applyLayoutState(errorListener, num, num2);
            return;
        }
        View view2 = this.wrappedView;
        if (view2 != null) {
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                int colorValue = ((RefreshLayoutParams) layoutParams).colorValue;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) errorListener.layout;
                // A paint is created only for a nonzero color and only if the layout has none yet.
                // The color then goes to the header or footer background, depending on which slot
                // holds this component.
                if (smartRefreshLayout.mPaint == null && colorValue != 0) {
                    smartRefreshLayout.mPaint = new Paint();
                }
                if (equals(smartRefreshLayout.mRefreshHeader)) {
                    smartRefreshLayout.mHeaderBackgroundColor = colorValue;
                    return;
                }
                if (equals(smartRefreshLayout.mRefreshFooter)) {
                    smartRefreshLayout.mFooterBackgroundColor = colorValue;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by the underlying view, so two wrappers around the same view are equal, and the
        // slot checks in applyLayoutState match on that view.
        return this == obj || ((obj instanceof ExcludedView) && getView() == ((RefreshComponentWrapper) ((ExcludedView) obj)).getView());
    }

    public final boolean hasDelegate() {
        ExcludedView intValue = this.wrappedComponent;
        return intValue != null && intValue != this && ((RefreshComponentWrapper) intValue).hasDelegate();
    }

    public final boolean handleFinish(boolean z) {
        ExcludedView f = this.wrappedComponent;
        // Finish is handled only if the delegate is a footer component; a header delegate or no
        // delegate yields false.
        return f instanceof FooterComponent && ((RefreshComponentWrapper) f).handleFinish(z);
    }

    public SpinnerStyle getSpinnerStyle() {
        // A style cached by an earlier call is returned at once, so later changes to the layout
        // params are not seen.
        SpinnerStyle spinnerStyle = this.cachedSpinnerStyle;
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        ExcludedView f = this.wrappedComponent;
        if (f != null && f != this) {
            return ((RefreshComponentWrapper) f).getSpinnerStyle();
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                SpinnerStyle spinnerStyle2 = ((RefreshLayoutParams) layoutParams).spinnerStyle;
                this.cachedSpinnerStyle = spinnerStyle2;
                if (spinnerStyle2 != null) {
                    return spinnerStyle2;
                }
            }
            int height;
            // A height of 0 or -1 (MATCH_PARENT) picks the first of the five spinner styles whose
            // scale flag is set. Example: a wrapped view with MATCH_PARENT height and no style in
            // its params gets that scaling style instead of Translate.
            if (layoutParams != null && ((height = layoutParams.height) == 0 || height == -1)) {
                int i = 0;
                while (true) {
                    SpinnerStyle[] spinnerStyleArr = SpinnerStyle.values;
                    if (i >= 5) {
                        break;
                    }
                    SpinnerStyle spinnerStyle3 = spinnerStyleArr[i];
                    if (spinnerStyle3.scale) {
                        this.cachedSpinnerStyle = spinnerStyle3;
                        return spinnerStyle3;
                    }
                    i++;
                }
            }
        }
        // Reached when there is no wrapped view, no usable params or no scaling style; Translate
        // becomes the cached default.
        SpinnerStyle spinnerStyle4 = SpinnerStyle.Translate;
        this.cachedSpinnerStyle = spinnerStyle4;
        return spinnerStyle4;
    }

    public View getView() {
        View view = this.wrappedView;
        return view == null ? this : view;
    }

    @Override
    public void onInitialized(RefreshLayoutHolder holder, int num, int num2) {
        ExcludedView f = this.wrappedComponent;
        if (f != null && f != this) {
            f.onInitialized(holder, num, num2);
        }
    }

    @Override
    public int onFinish(RefreshLayoutHolder holder, boolean z) {
        ExcludedView f = this.wrappedComponent;
        if (f == null || f == this) {
            // With no delegate, finishing reports 0.
            return 0;
        }
        return f.onFinish(holder, z);
    }

    @Override
    public void onMoving(boolean z, float f, int i, int i2, int i3) {
        ExcludedView f2 = this.wrappedComponent;
        if (f2 != null && f2 != this) {
            f2.onMoving(z, f, i, i2, i3);
        }
    }

    public final void onPullProgress(int i, float f, int i2) {
        ExcludedView f2 = this.wrappedComponent;
        if (f2 != null && f2 != this) {
            ((RefreshComponentWrapper) f2).onPullProgress(i, f, i2);
        }
    }

    public final void onReboundStart(SmartRefreshLayout smartRefreshLayout, int i, int i2) {
        ExcludedView f = this.wrappedComponent;
        if (f != null && f != this) {
            ((RefreshComponentWrapper) f).onReboundStart(smartRefreshLayout, i, i2);
        }
    }

    // Converts header states to footer states (and back) when a header wraps a footer or vice versa.
    public final void propagateState(SmartRefreshLayout smartRefreshLayout, RefreshState spinnerToggle, RefreshState spinnerToggle2) {
        ExcludedView f = this.wrappedComponent;
        if (f != null && f != this) {
            boolean z = this instanceof FooterComponent;
            if (z && (f instanceof HeaderComponent)) {
                // Footer wrapping a header: footer states that are not two-level step one ordinal
                // back before forwarding, so this mapping depends on the declaration order of
                // RefreshState.
                if (spinnerToggle.isFooter && spinnerToggle.isFooter && !spinnerToggle.isTwoLevel) {
                    spinnerToggle = RefreshState.values()[spinnerToggle.ordinal() - 1];
                }
                if (spinnerToggle2.isFooter && spinnerToggle2.isFooter && !spinnerToggle2.isTwoLevel) {
                    spinnerToggle2 = RefreshState.values()[spinnerToggle2.ordinal() - 1];
                }
            } else if ((this instanceof HeaderComponent) && (f instanceof FooterComponent)) {
                if (spinnerToggle.isHeader && spinnerToggle.isHeader && !spinnerToggle.isTwoLevel) {
                    // Header wrapping a footer: header states that are not two-level step one
                    // ordinal forward instead; every other pairing forwards the states unchanged.
                    spinnerToggle = RefreshState.values()[spinnerToggle.ordinal() + 1];
                }
                if (spinnerToggle2.isHeader && spinnerToggle2.isHeader && !spinnerToggle2.isTwoLevel) {
                    spinnerToggle2 = RefreshState.values()[spinnerToggle2.ordinal() + 1];
                }
            }
            ((RefreshComponentWrapper) f).propagateState(smartRefreshLayout, spinnerToggle, spinnerToggle2);
        }
    }

    public void setPrimaryColors(int... iArr) {
        ExcludedView f = this.wrappedComponent;
        if (f != null && f != this) {
            ((RefreshComponentWrapper) f).setPrimaryColors(iArr);
        }
    }

    public RefreshComponentWrapper(View view) {
        super(view.getContext(), null, 0);
        ExcludedView excludedView = view instanceof ExcludedView ? (ExcludedView) view : null;
        this.wrappedView = view;
        this.wrappedComponent = excludedView;
        // A footer wrapping a header, or a header wrapping a footer, whose style is MatchLayout
        // has its view flipped vertically with scaleY -1; this style lookup also fills the
        // delegate's cache.
        if (this instanceof FooterComponent) {
            ExcludedView excludedView2 = this.wrappedComponent;
            if ((excludedView2 instanceof HeaderComponent) && ((RefreshComponentWrapper) excludedView2).getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                ExcludedView excludedView3 = this.wrappedComponent;
                ((RefreshComponentWrapper) excludedView3).getView().setScaleY(-1.0f);
                return;
            }
        }
        if (this instanceof HeaderComponent) {
            ExcludedView excludedView4 = this.wrappedComponent;
            if ((excludedView4 instanceof FooterComponent) && ((RefreshComponentWrapper) excludedView4).getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                ExcludedView excludedView5 = this.wrappedComponent;
                ((RefreshComponentWrapper) excludedView5).getView().setScaleY(-1.0f);
            }
        }
    }
}
