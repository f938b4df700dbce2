/*
 * Draws a crosshair: a centre dot and four line segments pushed away from the centre by
 * currentSpread. fire() and startMoving() cancel any pending job and animate the spread out to
 * firingSpread. fire() also marks the view firing and switches both paints to the firing color.
 * stopFire() launches a coroutine on a main-dispatcher scope, replacing any earlier job; a job
 * still active at detach is cancelled there and launched again on attach. Sizes start as
 * density-scaled defaults that styled attributes can override.
 */
package com.selrobex.vanguard.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import com.selrobex.vanguard.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import unnamed.AnimationUpdateListener;
import unnamed.CoroutineLauncher;
import unnamed.CrosshairResetCoroutine;

public final class CrosshairView extends View {
   public static final int DEFAULT_FLAGS;
   public float dotRadius;
   public long expandDuration;
   public float firingSpread;
   public Job job;
   public float lineLength;
   public final Paint linePaint;
   public long shrinkDuration;
   public final CoroutineScope scope;
   public ValueAnimator spreadAnimator;
   public int sightColor;
   public int sightColorFiring;
   public int sightColorNormal;

   public float normalSpread;
   public float currentSpread;
   /**
    * Chooses which of setSightColorNormal and setSightColorFiring repaints immediately; fire()
    * sets it true.
    */
   public boolean firing;
   public long holdTime;
   public final Paint dotPaint;

   static {
      DEFAULT_FLAGS = 0;
   }

   public CrosshairView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      // Coroutine scope for the reset job, on the main thread because the job starts an animator;
      // it stays live across detach and reattach, only the pending reset job is cancelled on detach.
      this.scope = CoroutineScopeKt.CoroutineScope(dispatcher);
      final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      linePaint.setStyle(Style.STROKE);
      linePaint.setStrokeCap(Cap.ROUND);
      this.linePaint = linePaint;
      final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      dotPaint.setStyle(Style.FILL);
      this.dotPaint = dotPaint;
      this.sightColorNormal = -1;
      this.sightColorFiring = -65536;
      this.sightColor = -65536;
      final float density = this.getResources().getDisplayMetrics().density;
      // Defaults are dp values times density. At density 2 the lines are 20 px long, the dot
      // radius is 5 px, the normal spread is 16 px and the firing spread is 32 px.
      this.lineLength = density * (float)10;
      this.dotRadius = density * 2.5F;
      this.normalSpread = density * 8.0F;
      this.firingSpread = density * (float)16;
      this.expandDuration = 80L;
      this.shrinkDuration = 180L;
      this.holdTime = 3000L;
      this.currentSpread = this.normalSpread;
      TypedArray array = context.obtainStyledAttributes(
         attrs, R.styleable.CrosshairView, 0, 0
      );
      // Index 9 takes precedence over index 7 for the normal color; the default applies only when
      // neither is set.
      int normalColor = array.getColor(9, array.getColor(7, -1));
      this.setSightColorNormal(normalColor);
      this.setSightColorFiring(array.getColor(8, -65536));
      this.lineLength = array.getDimension(4, this.lineLength);
      this.dotRadius = array.getDimension(5, this.dotRadius);
      this.normalSpread = array.getDimension(3, this.normalSpread);
      this.firingSpread = array.getDimension(2, this.firingSpread);
      this.expandDuration = (long)array.getInt(1, 80);
      this.shrinkDuration = (long)array.getInt(6, 180);
      // This attribute is read in seconds, so the default 3 becomes 3000 ms.
      this.holdTime = (long)array.getInt(0, 3) * 1000L;
      array.recycle();
      // Reset again because the attribute lookup above may have changed normalSpread.
      this.currentSpread = this.normalSpread;
      // The line stroke equals dotRadius, while onDraw draws the dot at dotRadius / 1.5. With
      // dotRadius 5 px the lines are 5 px thick and the dot radius is about 3.3 px.
      this.linePaint.setStrokeWidth(this.dotRadius);
      this.applySightColor(this.sightColorNormal);
   }

   // Bit 2 of mask drops attrs, bit 4 drops defStyleAttr
   public CrosshairView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public CrosshairView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public CrosshairView(Context context) {
      this(context, null, 0, 6, null);
   }

   public final void animateSpread(float target) {
      // An exact match needs no animation. Otherwise the running animator is cancelled so only one
      // spread animator runs at a time. The new one starts from the current value, which may be
      // mid-animation, so the motion stays continuous.
      if (this.currentSpread == target) {
         return;
      }

      ValueAnimator animator = this.spreadAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = ValueAnimator.ofFloat(this.currentSpread, target);
      // Widening uses expandDuration and narrowing uses shrinkDuration; with the defaults, 16 to
      // 32 px takes 80 ms and the way back takes 180 ms.
      long duration = (long)(target > this.currentSpread ? this.expandDuration : this.shrinkDuration);
      animator.setDuration(duration);
      animator.addUpdateListener(new AnimationUpdateListener(0, this));
      animator.start();
      this.spreadAnimator = animator;
   }

   public final void startPulseJob() {
      // At most one job is kept: a new launch first cancels the previous one.
      Job previous = this.job;
      if (previous != null) {
         previous.cancel(null);
      }

      CrosshairResetCoroutine resetCoroutine = new CrosshairResetCoroutine(this);
      this.job = CoroutineLauncher.launch(this.scope, null, resetCoroutine, 3);
   }

   /** Firing: the sight turns to the firing colour and widens until the fire stops. */
   public final void fire() {
      // Cancelling the pending job keeps a job launched by an earlier stopFire from running while
      // firing.
      if (this.job != null) {
         this.job.cancel(null);
      }
      this.firing = true;
      this.applySightColor(this.sightColorFiring);
      this.animateSpread(this.firingSpread);
   }

   /** Driving: the sight widens, keeping its colour, until the stick is let go. */
   public final void startMoving() {
      if (this.job != null) {
         this.job.cancel(null);
      }
      // Unlike fire(), neither the firing flag nor the color changes.
      this.animateSpread(this.firingSpread);
   }

   /** The sight holds for holdTime, then returns to its normal colour and spread. */
   public final void stopFire() {
      this.startPulseJob();
   }

   public final void applySightColor(int color) {
      this.linePaint.setColor(color);
      this.dotPaint.setColor(color);
      this.invalidate();
   }

   public final int getSightColor() {
      return this.sightColor;
   }

   public final int getSightColorFiring() {
      return this.sightColorFiring;
   }

   public final int getSightColorNormal() {
      return this.sightColorNormal;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Cancels any pending reset job, and stops the animator so it no longer
      // updates a detached view.
      Job pending = this.job;
      // An active job is cancelled but kept, so onAttachedToWindow sees it as cancelled and
      // relaunches it. A job that is no longer active, including one already cancelled by fire()
      // or startMoving(), is cleared here so reattaching does not relaunch it.
      if (pending != null && pending.isActive()) {
         pending.cancel(null);
      } else {
         this.job = null;
      }
      ValueAnimator anim = this.spreadAnimator;
      if (anim != null) {
         anim.cancel();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // A reset job cancelled by detach is started again so the sight still returns to normal.
      Job pending = this.job;
      if (pending != null && pending.isCancelled()) {
         this.startPulseJob();
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      float x = (float)this.getWidth() / (float)2;
      float y = (float)this.getHeight() / (float)2;

      canvas.drawCircle(x, y, (float)(this.dotRadius / 1.5), this.dotPaint);

      // Top arm: with centre y 50, spread 16 and length 20 it runs from y 14 to 34. The other
      // three arms mirror it, so the gap between opposite arms is twice the spread.
      canvas.drawLine(x, y - this.currentSpread - this.lineLength, x, y - this.currentSpread, this.linePaint);

      canvas.drawLine(x, y + this.currentSpread, x, y + this.currentSpread + this.lineLength, this.linePaint);

      canvas.drawLine(x - this.currentSpread - this.lineLength, y, x - this.currentSpread, y, this.linePaint);

      canvas.drawLine(x + this.currentSpread, y, x + this.currentSpread + this.lineLength, y, this.linePaint);
   }

   public final void setSightColor(int value) {
      this.sightColor = value;
      this.applySightColor(value);
   }

   public final void setSightColorFiring(int value) {
      this.sightColorFiring = value;
      // The firing color reaches the paints only while firing; otherwise it is stored for the next
      // fire().
      if (this.firing) {
         this.applySightColor(value);
      }

   }

   public final void setSightColorNormal(int value) {
      this.sightColorNormal = value;
      // The normal color likewise repaints only while not firing, which is why the constructor's
      // call already paints the view.
      if (!this.firing) {
         this.applySightColor(value);
      }

   }
}
