/*
 * Shows a kill marker made of a tinted icon scaled about the view's centre and four diagonal
 * strokes from that centre forming an X. play() restarts a 1200 ms animator from 0 to 1 and hides
 * the view again when it ends. onDraw reads scale, iconAlpha, crossProgress and crossAlpha on
 * every frame. onSizeChanged fixes the centre, the icon's bounds and the full arm length.
 */
package com.selrobex.vanguard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.selrobex.vanguard.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AnimationUpdateListener;

public final class KillFeedbackView extends View {
   public static final int DEFAULT_FLAGS;
   public float scale;
   /**
    * iconAlpha and crossAlpha are fractions from 0 to 1 that onDraw multiplies by 255.
    */
   public float iconAlpha;
   public float crossProgress;
   public ValueAnimator animator;
   public float centerX;
   public float centerY;
   public float crossLength;
   public final Drawable icon;
   public final Paint crossPaint;
   public float crossAlpha;
   public final Rect iconBounds;
   public final OvershootInterpolator interpolator;

   static {
      DEFAULT_FLAGS = 0;
   }

   public KillFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.crossAlpha = 1.0F;
      int red = context.getColor(R.color.color_FF4B3E);
      Drawable drawable = context.getDrawable(R.drawable.icon_die);
      if (drawable != null) {
         // mutate() gives this view its own drawable state, so the color filter does not tint
         // other uses of the same resource.
         drawable.mutate();
         // SRC_IN keeps the icon's shape and replaces its colors with the resource color, the same
         // one the cross uses.
         drawable.setColorFilter(new PorterDuffColorFilter(red, Mode.SRC_IN));
      } else {
         drawable = null;
      }

      this.icon = drawable;
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(red);
      paint.setStyle(Paint.Style.STROKE);
      // A fixed 10 px stroke, not scaled by density.
      paint.setStrokeWidth(10.0F);
      paint.setStrokeCap(Paint.Cap.ROUND);
      this.crossPaint = paint;
      this.iconBounds = new Rect();
      this.interpolator = new OvershootInterpolator(1.5F);
      // The view stays hidden until shown from outside.
      this.setVisibility(View.GONE);
   }

   // Bit 2 of mask drops attrs, bit 4 drops defStyleAttr
   public KillFeedbackView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public KillFeedbackView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public KillFeedbackView(Context context) {
      this(context, null, 0, 6, null);
   }

   /** Shows the kill marker: the icon pops in, the cross grows out of it, then both fade and the view hides. */
   public final void play() {
      if (this.animator != null) {
         // Cancelling first matters: a cancelled animator still calls onAnimationEnd, which hides
         // the view, so VISIBLE must be set after it.
         this.animator.cancel();
      }
      // Reset because a previous run may have left the cross faded.
      this.crossAlpha = 1.0F;
      this.setVisibility(View.VISIBLE);
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.setDuration(1200L);
      // Pop-in over the first 30%, the cross grows until 70%, holds until 85%, then fades.
      animator.addUpdateListener(new AnimationUpdateListener(2, this));
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            setVisibility(View.GONE);
         }
      });
      animator.start();
      this.animator = animator;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (this.getVisibility() == View.VISIBLE) {
         Drawable icon = this.icon;
         if (icon != null) {
            float scale = this.scale;
            int save = canvas.save();
            // Scaling about the centre makes the icon grow and shrink in place.
            canvas.scale(scale, scale, this.centerX, this.centerY);
            try {
               // An iconAlpha of 0.5 gives alpha 127.
               icon.setAlpha((int)(this.iconAlpha * 255.0F));
               icon.draw(canvas);
            } finally {
               canvas.restoreToCount(save);
            }
         }

         if (this.crossProgress > 0.0F) {
            this.crossPaint.setAlpha((int)(this.crossAlpha * 255.0F));
            // Each arm moves len along both axes, so its true length is about 1.41 times len. At w
            // 200, crossLength is 45, so at full progress each arm ends 45 px off in both x and y.
            float len = this.crossLength * this.crossProgress;

            canvas.drawLine(centerX, centerY, centerX - len, centerY - len, this.crossPaint);

            canvas.drawLine(centerX, centerY, centerX + len, centerY + len, this.crossPaint);

            canvas.drawLine(centerX, centerY, centerX + len, centerY - len, this.crossPaint);

            canvas.drawLine(centerX, centerY, centerX - len, centerY + len, this.crossPaint);
         }
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      centerX = (float)w / (float)2;
      centerY = (float)h / (float)2;
      // The icon is a square 42% of the width, centred, and only the width sets its size. At
      // 200x200 px it is 84 px, with bounds 58..142 on both axes.
      float iconSize = (float)w * 0.42F;
      float halfSize = iconSize / (float)2;
      int left = (int)(centerX - halfSize);
      int top = (int)(centerY - halfSize);
      int right = (int)(left + iconSize);
      int bottom = (int)(top + iconSize);
      this.iconBounds.set(left, top, right, bottom);
      Drawable icon = this.icon;
      if (icon != null) {
         icon.setBounds(this.iconBounds);
      }

      // crossLength is 22.5% of the width.
      this.crossLength = (float)w * 0.45F / (float)2;
   }
}
