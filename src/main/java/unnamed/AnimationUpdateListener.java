/*
 * Drives one of several views or drawables from a single ValueAnimator listener, chosen by the
 * type fixed at construction. On each frame the views store the animated value and redraw. The
 * Material drawable recomputes its amplitude from its own animator. The Lottie drawable either
 * invalidates or pushes progress into its composition layer. The refresh layout moves its spinner
 * to the animated integer.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.selrobex.vanguard.widget.CrosshairView;
import com.selrobex.vanguard.widget.KillFeedbackView;
import com.selrobex.vanguard.widget.MarqueeLightView;
import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

/**
 * Type selects the target's class: 0 crosshair, 1 Material's DeterminateDrawable (amplitude), 2 kill
 * feedback, 3 LottieDrawable (progress), 4 marquee, anything else SmartRefreshLayout. A mismatched target throws on the
 * cast.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateListener(int desiredType, Object objectToAnimate) {
        this.type = desiredType;
        this.target = objectToAnimate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int currentType = this.type;
        Object targetObj = this.target;

        switch (currentType) {
            case 0:
                CrosshairView crosshairRef = (CrosshairView) targetObj;
                int dummySpread = CrosshairView.DEFAULT_FLAGS;
                // These getClass calls only force a NullPointerException on a null animator or a
                // null animated value, and the value must be a Float.
                animation.getClass();
                Object animatedValue = animation.getAnimatedValue();
                animatedValue.getClass();
                crosshairRef.currentSpread = ((Float) animatedValue).floatValue();
                crosshairRef.invalidate();
                break;
            case 1:
                DeterminateDrawable loader = (DeterminateDrawable) targetObj;
                // Reads the loader's own animator rather than the one passed in, then applies the
                // loader's interpolator. The drawable's fields are private, so they are reached by
                // reflection.
                Object indicator = Reflect.get(DeterminateDrawable.class, loader, "activeIndicator");
                TimeInterpolator interpolator = (TimeInterpolator) Reflect.get(DeterminateDrawable.class, loader, "amplitudeInterpolator");
                ValueAnimator amplitudeAnimator = (ValueAnimator) Reflect.get(DeterminateDrawable.class, loader, "amplitudeAnimator");
                // amplitudeFraction becomes the interpolated fraction, so a linear interpolator
                // turns a fraction of 0.4 into 0.4. The animation passed to this listener plays no
                // part.
                Reflect.set(indicator, "amplitudeFraction", interpolator.getInterpolation(amplitudeAnimator.getAnimatedFraction()));
                break;
            case 2:
                KillFeedbackView feedbackView = (KillFeedbackView) targetObj;
                int defaultValue = KillFeedbackView.DEFAULT_FLAGS;
                animation.getClass();
                Object feedbackValue = animation.getAnimatedValue();
                feedbackValue.getClass();
                // Four phases over the raw factor: pop-in up to 0.3, settle with the cross drawing
                // in up to 0.7, hold up to 0.85, then fade out.
                float rawFactor = (Float) feedbackValue;
                // At 0.15, normalised is 0.5, scale is the view's interpolator at 0.5, and
                // iconAlpha is 0.75. iconAlpha reaches its cap of 1 from 0.2 onward, where
                // normalised passes 2/3.
                if (rawFactor <= 0.3f) {
                    float normalised = rawFactor / 0.3f;
                    feedbackView.scale = feedbackView.interpolator.getInterpolation(normalised);
                    float ICacheFactor = normalised * 1.5f;
                    feedbackView.iconAlpha = ICacheFactor > 1.0f ? 1.0f : ICacheFactor;
                    feedbackView.crossProgress = 0.0f;
                } else if (rawFactor <= 0.7f) {
                    // At 0.5, midwayPoint is 0.5, so scale is 1.05 and the cross is half drawn.
                    // Scale eases from 1.1 at 0.3 down to 1.0 at 0.7.
                    float midwayPoint = (rawFactor - 0.3f) / 0.4f;
                    feedbackView.scale = (1.0f - midwayPoint) * 0.1f + 1.0f;
                    feedbackView.iconAlpha = 1.0f;
                    feedbackView.crossProgress = midwayPoint;
                } else if (rawFactor <= 0.85f) {
                    feedbackView.crossProgress = 1.0f;
                    feedbackView.iconAlpha = 1.0f;
                } else {
                    // At 0.925, fadeOut is 0.5, so icon and cross alpha are both 0.5, while scale
                    // and crossProgress keep their last values.
                    float fadeOut = (rawFactor - 0.85f) / 0.15f;
                    feedbackView.iconAlpha = 1.0f - fadeOut;
                    feedbackView.crossAlpha = feedbackView.iconAlpha;
                }
                feedbackView.invalidate();
                break;
            case 3:
                LottieDrawable drawableTarget = (LottieDrawable) targetObj;
                AsyncUpdates ripple = drawableTarget.getAsyncUpdates();
                // A drawable with no async setting is treated as AUTOMATIC, which takes the
                // synchronous branch below.
                AsyncUpdates useMode = ripple != null ? ripple : AsyncUpdates.AUTOMATIC;
                // With async updates enabled, only an invalidate is requested. Otherwise the
                // animator's absolute value is pushed into the composition layer now, and this is
                // skipped when no composition layer is loaded.
                if (useMode == AsyncUpdates.ENABLED) {
                    drawableTarget.invalidateSelf();
                } else {
                    // compositionLayer and animator are private in LottieDrawable.
                    CompositionLayer currentAnimation = (CompositionLayer) Reflect.get(LottieDrawable.class, drawableTarget, "compositionLayer");
                    if (currentAnimation != null) {
                        currentAnimation.setProgress(((LottieValueAnimator) Reflect.get(LottieDrawable.class, drawableTarget, "animator")).getAnimatedValueAbsolute());
                    }
                }
                break;
            case 4:
                MarqueeLightView lightView = (MarqueeLightView) targetObj;
                animation.getClass();
                Object animationValue = animation.getAnimatedValue();
                animationValue.getClass();
                // The Float is stored as the rotation angle unchanged, so the animator's value
                // range is the angle range drawn.
                lightView.rotationAngle = (Float) animationValue;
                lightView.invalidate();
                break;
            default:
                SmartRefreshLayout layoutRef = (SmartRefreshLayout) targetObj;
                // Values must be Integer here.
                // mKernel is protected in SmartRefreshLayout.
                ((RefreshKernel) Reflect.get(SmartRefreshLayout.class, layoutRef, "mKernel")).moveSpinner((Integer) animation.getAnimatedValue(), false);
                break;
        }
    }
}
