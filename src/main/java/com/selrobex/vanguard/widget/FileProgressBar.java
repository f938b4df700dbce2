/*
 * Draws a progress bar with four parts: a stroked rounded outline, a fill covering progress
 * percent of the width, a flicker bitmap swept over the fill while running, and a centred
 * percentage label. The fill is painted into an off-screen buffer bitmap, created at the first
 * measure, then stamped onto the bar through a BitmapShader so it takes the bar's rounded corners.
 * A background thread running run() advances flickerX and posts redraws. That thread is started at
 * first measure, by setStop(false) and on reattach, and is interrupted by setStop and on detach.
 * Reaching 100 through setProgress marks the bar complete and stopped, which switches to the stop
 * color, blanks the label and ends the flicker.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrobex.vanguard.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileProgressBar extends View implements Runnable {
   public Bitmap buffer;
   public Canvas bufferCanvas;
   public int currentColor;
   /**
    * When true, the flicker is not drawn, the label is empty and setProgress does nothing.
    */
   public boolean stopped;

   /**
    * Written by the animation thread and read by onDraw on the UI thread.
    */
   public float flickerX;
   public Thread animThread;

   public float progress;
   public int progressColor;
   public int stopColor;
   public final PorterDuffXfermode srcAtopMode;
   public final Paint textPaint;
   public final Paint barPaint;
   public final Paint fillPaint;
   public final Rect textBounds;
   public final RectF barRect;
   public final Bitmap flickerBitmap;
   public final int cornerRadius;
   public final float maxProgress;
   public final int strokeWidth;
   /**
    * Set only by setProgress reaching maxProgress; like stopped, it blanks the label.
    */
   public boolean complete;

   public FileProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.srcAtopMode = new PorterDuffXfermode(Mode.SRC_ATOP);
      this.maxProgress = 100.0F;
      this.progressColor = Color.parseColor("#40c4ff");
      this.stopColor = Color.parseColor("#ff9800");
      this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.barPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
      this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.textBounds = new Rect();
      this.barRect = new RectF();
      this.currentColor = this.progressColor;
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FileProgressBar, 0, 0);
      // Index 4 is the text size, defaulting to 12 sp converted to pixels with the display
      // metrics.
      int textSize = array.getDimensionPixelSize(4, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, this.getResources().getDisplayMetrics()));
      this.progressColor = array.getColor(1, Color.parseColor("#40c4ff"));
      this.stopColor = array.getColor(3, Color.parseColor("#ff9800"));
      this.cornerRadius = array.getDimensionPixelSize(2, 0);
      // The outline stroke defaults to 1 dp.
      this.strokeWidth = array.getDimensionPixelSize(0, this.dpToPx(1));
      array.recycle();
      this.barPaint.setStyle(Style.STROKE);
      this.barPaint.setStrokeWidth((float)this.strokeWidth);
      this.fillPaint.setStyle(Style.FILL);
      this.textPaint.setTextSize((float)textSize);
      if (this.stopped) {
         this.currentColor = this.stopColor;
      } else {
         this.currentColor = this.progressColor;
      }

      Bitmap decoded = BitmapFactory.decodeResource(this.getResources(), R.drawable.flicker);
      this.flickerBitmap = decoded;
      // The flicker starts one bitmap width left of 0, fully outside the fill, so it slides in
      // from the left edge. Without the bitmap it stays at 0 and nothing animates.
      this.flickerX = decoded != null ? (float)decoded.getWidth() : (float)0;
      this.flickerX = -this.flickerX;
   }

   // Bit 2 of mask drops attrs, bit 4 drops defStyleAttr
   public FileProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public FileProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public FileProgressBar(Context context) {
      this(context, null, 0, 6, null);
   }

   public final int dpToPx(int dp) {
      return (int)((float)dp * this.getResources().getDisplayMetrics().density);
   }

   private final String getProgressText() {
      String text;
      if (!this.complete && !this.stopped) {
         // Float concatenation keeps the decimal: progress 50 gives "50.0%" and 42.5 gives
         // "42.5%".
         text = this.progress + "%";
      } else {
         text = "";
      }

      return text;
   }

   public final void setStop(boolean value) {
      this.stopped = value;
      if (value) {
         this.currentColor = this.stopColor;
         Thread thread;
         if ((thread = this.animThread) != null) {
            // run() also checks stopped on every pass, so the thread ends even if it misses the
            // interrupt.
            thread.interrupt();
         }
      } else {
         this.currentColor = this.progressColor;
         Thread thread;
         if ((thread = this.animThread) != null) {
            thread.interrupt();
         }

         // The old thread was interrupted just above, so its next sleep throws and it exits,
         // leaving only the new thread.
         thread = new Thread((Runnable)this);
         thread.start();
         this.animThread = thread;
      }

      this.invalidate();
   }

   public final float getProgress() {
      return this.progress;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      Thread thread = this.animThread;
      if (thread != null) {
         thread.interrupt();
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // A running bar resumes as setStop(false) does, with a fresh animation thread.
      if (this.buffer != null && !this.stopped) {
         this.setStop(false);
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.barPaint.setColor(this.currentColor);
      float radius = (float)this.cornerRadius;
      canvas.drawRoundRect(this.barRect, radius, radius, this.barPaint);
      // Nothing is filled until onMeasure has created the buffer, or at all if the flicker bitmap
      // failed to decode.
      if (this.buffer != null && this.bufferCanvas != null && this.flickerBitmap != null) {
         this.fillPaint.setColor(this.currentColor);
         // The fill width is a share of the measured width: progress 25 on a 400 px bar gives 100
         // px.
         float filledWidth = this.progress / this.maxProgress * (float)this.getMeasuredWidth();
         float height = (float)this.getMeasuredHeight();
         Canvas bufferCanvas = this.bufferCanvas;
         int save = bufferCanvas.save();
         // The clip limits drawColor to the filled part of the buffer.
         bufferCanvas.clipRect(0.0F, 0.0F, filledWidth, height);
         try {
            bufferCanvas.drawColor(this.currentColor);
         } finally {
            bufferCanvas.restoreToCount(save);
         }

         if (!this.stopped) {
            // SRC_ATOP draws the flicker only over pixels the buffer already holds, so it stays
            // within what has been filled.
            this.fillPaint.setXfermode(this.srcAtopMode);
            bufferCanvas.drawBitmap(this.flickerBitmap, this.flickerX, 0.0F, this.fillPaint);
            this.fillPaint.setXfermode(null);
         }

         Paint paint = this.fillPaint;
         Bitmap bitmap = this.buffer;
         TileMode mode = TileMode.CLAMP;
         // Drawing the rounded bar with a shader of the buffer shows the buffer only inside
         // barRect's corners; CLAMP repeats edge pixels beyond the buffer's size.
         paint.setShader((Shader)(new BitmapShader(bitmap, mode, mode)));
         canvas.drawRoundRect(this.barRect, radius, radius, this.fillPaint);
         this.fillPaint.setShader(null);
      }

      this.textPaint.setColor(this.currentColor);
      String text = this.getProgressText();
      this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
      float textX = ((float)this.getMeasuredWidth() - (float)this.textBounds.width()) / (float)2;
      int measuredHeight = this.getMeasuredHeight();
      // A baseline at (text height + view height) / 2 puts the text near mid-height: a 70 px view
      // with 20 px text gets baseline 45.
      canvas.drawText(text, textX, ((float)this.textBounds.height() + (float)measuredHeight) / (float)2, this.textPaint);
      // Redraw the part of the text covered by the filled bar in white
      this.textPaint.setColor(-1);
      float maxProgress = this.maxProgress;
      text = this.getProgressText();
      // The overlay reuses the label's bounds and position, so the white copy lands exactly on top
      // of the colored one.
      float clipLeft = ((float)this.getMeasuredWidth() - (float)this.textBounds.width()) / (float)2;
      int measuredHeight1 = this.getMeasuredHeight();
      float textY = ((float)this.textBounds.height() + (float)measuredHeight1) / (float)2;
      float filled = this.progress / maxProgress * (float)this.getMeasuredWidth();
      // The white copy is clipped from the text's left edge to whichever comes first, the fill end
      // or the text's right edge plus 10%. For a 400 px bar with 40 px text, clipLeft is 180; at
      // progress 50 the fill ends at 200, so the first 20 px of the label turn white.
      if (filled > clipLeft) {
         int save = canvas.save();
         try {
            canvas.clipRect(clipLeft, 0.0F, Math.min(filled, (float)this.textBounds.width() * 1.1F + clipLeft), (float)this.getMeasuredHeight());
            canvas.drawText(text, clipLeft, textY, this.textPaint);
         } finally {
            canvas.restoreToCount(save);
         }
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      int height;
      // AT_MOST gets 35 dp; UNSPECIFIED or EXACTLY take the given size.
      // Width is always the offered size.
      if (heightMode != MeasureSpec.AT_MOST) {
         if (!(heightMode == MeasureSpec.UNSPECIFIED | heightMode == MeasureSpec.EXACTLY)) {
            height = this.dpToPx(35);
         } else {
            height = heightSize;
         }
      } else {
         height = this.dpToPx(35);
      }

      this.setMeasuredDimension(width, height);
      int stroke = this.strokeWidth;
      float inset = (float)stroke;
      float right = (float)this.getMeasuredWidth() - (float)stroke;
      float bottom = (float)this.getMeasuredHeight() - (float)stroke;
      // barRect is inset by a whole stroke width on each side.
      this.barRect.set(inset, inset, right, bottom);
      // The buffer is made only once, when the view first measures larger than the stroke in both
      // directions; later size changes keep that first buffer.
      if (this.buffer == null) {
         int measuredWidth = this.getMeasuredWidth();
         if (measuredWidth > stroke && this.getMeasuredHeight() > stroke) {
            // A 400x70 px measure with a 2 px stroke gives a 398x68 px buffer.
            int bufferWidth = this.getMeasuredWidth() - stroke;
            int bufferHeight = this.getMeasuredHeight() - this.strokeWidth;
            Bitmap bitmap = Bitmap.createBitmap(bufferWidth, bufferHeight, Config.ARGB_8888);
            this.buffer = bitmap;
            this.bufferCanvas = new Canvas(bitmap);
            Thread thread;
            if ((thread = this.animThread) != null) {
               thread.interrupt();
            }

            thread = new Thread((Runnable)this);
            thread.start();
            this.animThread = thread;
         }
      }

   }

   // Moves the flicker across the filled part until stopped or interrupted
   @Override
   public final void run() {
      Bitmap flicker = this.flickerBitmap;
      if (flicker != null) {
         int bitmapW = flicker.getWidth();

         try {
            while (true) {
               if (this.stopped) {
                  return;
               }

               Thread thread = this.animThread;
               if (thread == null) {
                  return;
               }

               if (thread.isInterrupted()) {
                  return;
               }

               // Each step moves 5 dp every 20 ms; at density 2 that is 10 px per step, about 500
               // px per second.
               this.flickerX += (float)this.dpToPx(5);
               float filledWidth = this.progress / this.maxProgress * (float)this.getMeasuredWidth();
               // Once the flicker's left edge passes the fill end, it wraps back to one bitmap
               // width left of 0.
               if (this.flickerX >= filledWidth) {
                  this.flickerX = -(float)bitmapW;
               }

               // postInvalidate is used rather than invalidate because this runs off the UI
               // thread.
               this.postInvalidate();

               Thread.sleep(20L);
            }
         } catch (InterruptedException interrupted) {
            return;
         }
      }
   }

   public final void setProgress(float value) {
      // While stopped, including after completion, new values are ignored.
      if (!this.stopped) {
         // The negated test also catches NaN. Anything not below 100, such as 120, is stored as
         // 100 and ends the bar.
         if (!(value < this.maxProgress)) {
            this.complete = true;
            this.setStop(true);
            value = this.maxProgress;
         }

         this.progress = value;
         this.invalidate();
      }
   }
}
