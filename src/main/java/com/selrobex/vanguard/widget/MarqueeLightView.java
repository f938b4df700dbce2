/*
 * Draws a glowing border that circles the view: a rounded-rectangle path along the view's bounds
 * is stroked three times, by a wide heavily blurred outer glow, a narrower lightly blurred inner
 * glow and a thin translucent white core line. The two glow paints share one SweepGradient with
 * two bright arcs facing each other. Each frame rotates that gradient about the view's centre, so
 * the arcs appear to travel round the edge. onSizeChanged builds the path, gradient and animator;
 * the animator writes rotationAngle and invalidates, onDraw applies the angle, and the attach and
 * detach callbacks restart and cancel the animation.
 */
package com.selrobex.vanguard.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.DensityUtils;

/**
 * 流动光效：扫描渐变在圆角矩形边框上旋转。
 */
public final class MarqueeLightView extends View {

    public final Paint outerGlowPaint;
    public final Paint innerGlowPaint;
    public final Paint corePaint;
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();

    public final int lightColor = Color.parseColor("#FEE2A2");
    public final int lightColorEnd = Color.parseColor("#FEE2A2");

    /**
     * Null until the first non-empty size change, and onDraw draws nothing while it is null.
     */
    public SweepGradient sweepGradient;

    /**
     * Degrees from 0 to 360, written by the animator's update listener and read in onDraw.
     */
    public float rotationAngle = 0f;

    public ValueAnimator animator;

    public MarqueeLightView(Context context) {
        this(context, null);
    }

    public MarqueeLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        outerGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerGlowPaint.setStyle(Paint.Style.STROKE);
        outerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        outerGlowPaint.setStrokeWidth(DensityUtils.dp(2f));
        outerGlowPaint.setMaskFilter(new BlurMaskFilter(DensityUtils.dp(20f), BlurMaskFilter.Blur.NORMAL));

        innerGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerGlowPaint.setStyle(Paint.Style.STROKE);
        innerGlowPaint.setStrokeCap(Paint.Cap.ROUND);
        innerGlowPaint.setStrokeWidth(DensityUtils.dp(4f));
        innerGlowPaint.setMaskFilter(new BlurMaskFilter(DensityUtils.dp(4f), BlurMaskFilter.Blur.NORMAL));

        corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        corePaint.setStyle(Paint.Style.STROKE);
        corePaint.setStrokeCap(Paint.Cap.ROUND);
        corePaint.setStrokeWidth(DensityUtils.dp(1.5f));
        corePaint.setColor(Color.WHITE);
        corePaint.setAlpha(200);

        // BlurMaskFilter is not drawn by the hardware-accelerated pipeline, so the view renders in
        // software for the glows to show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;

        path.reset();

        float radius = DensityUtils.dp(2f);

        RectF rect = new RectF(0f, 0f, (float) w, (float) h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);

        // Light and transparent alternate at quarter stops, giving two bright arcs half a turn
        // apart that fade out between them; the last entry repeats the first, so there is no seam
        // at 360 degrees.
        int[] colors = new int[]{
                lightColor, Color.TRANSPARENT,
                lightColorEnd, Color.TRANSPARENT,
                lightColor
        };

        float[] stops = new float[]{0f, 0.25f, 0.5f, 0.75f, 1f};

        sweepGradient = new SweepGradient((float) w / 2f, (float) h / 2f, colors, stops);

        // Both glow paints hold the same gradient object, so the one local matrix set in onDraw
        // rotates both, while the core paint keeps its solid colour.
        outerGlowPaint.setShader(sweepGradient);
        innerGlowPaint.setShader(sweepGradient);

        // Each size change replaces the animator, and cancelling the old one leaves only one
        // listener driving invalidations.
        if (this.animator != null) {
            this.animator.cancel();
        }

        // One full turn every 4000 ms at constant speed, repeated forever; for example, the angle
        // is 90 degrees after one second.
        ValueAnimator newAnimator = ValueAnimator.ofFloat(0f, 360f);
        newAnimator.setDuration(4000L);
        newAnimator.setRepeatCount(ValueAnimator.INFINITE);
        newAnimator.setInterpolator(new LinearInterpolator());
        newAnimator.addUpdateListener(va -> {
            rotationAngle = (float) va.getAnimatedValue();
            invalidate();
        });
        newAnimator.start();
        this.animator = newAnimator;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animator != null && !this.animator.isStarted()) {
            this.animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the update listener from invalidating a detached view. Re-attaching
        // starts the animator again.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (sweepGradient == null) return;

        float angle = rotationAngle;

        float cx = (float) getWidth() / 2f;
        float cy = (float) getHeight() / 2f;

        // The rotation is about the same centre the gradient was built on, so the arcs move along
        // the border instead of drifting.
        matrix.setRotate(angle, cx, cy);
        if (sweepGradient != null) { sweepGradient.setLocalMatrix(matrix); }

        canvas.drawPath(path, outerGlowPaint);
        canvas.drawPath(path, innerGlowPaint);
        canvas.drawPath(path, corePaint);
    }
}
