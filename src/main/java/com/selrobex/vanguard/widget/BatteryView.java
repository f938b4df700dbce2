/*
 * Draws a battery icon from three rectangles: a stroked rounded body, a filled cap, and a level
 * bar whose length is power percent of the body's inside. Orientation 0 lays it out horizontally
 * with the cap on the right. Any other value stands it up with the cap on top and the level rising
 * from the bottom. Each setter stores its value and invalidates, and XML attributes go through the
 * same setters, so the power clamp applies to them too.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.math.MathUtils;
import com.selrobex.vanguard.R;

public final class BatteryView extends View {
   public final RectF capRect;
   public final RectF levelRect;
   public final RectF outlineRect;
   public final Paint paint;
   public int batteryColor;
   public int lowPowerColor;
   /**
    * 0 means horizontal; every other value is drawn and measured as vertical.
    */
   public int orientation;
   /**
    * Kept within 0..100 once set through setPower.
    */
   public int power;

   public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.power = 100;
      this.batteryColor = -1;
      this.lowPowerColor = -65536;
      // The same paint is reused for outline, cap and level, so each draw step sets its own style
      // and color first.
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.outlineRect = new RectF();
      this.capRect = new RectF();
      this.levelRect = new RectF();
      if (attrs != null) {
         TypedArray array = context.obtainStyledAttributes(
            attrs, R.styleable.BatteryView, 0, 0
         );
         // Styleable indexes 0, 1 and 2 give color, orientation and power. lowPowerColor has no
         // attribute here and keeps its constructor default.
         int color = array.getColor(0, -1);
         this.setBatteryColor(color);
         this.setOrientation(array.getInt(1, 0));
         this.setPower(array.getInt(2, 100));
         array.recycle();
      }
   }

   // Bit 2 of mask drops attrs, bit 4 drops defStyleAttr
   public BatteryView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public BatteryView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and replaces defStyleAttr with 0.
      this(context, attrs, 0, 4, null);
   }

   public BatteryView(Context context) {
      // Mask 6 sets both bits, so attrs becomes null and defStyleAttr becomes 0.
      this(context, null, 0, 6, null);
   }

   public final int getBatteryColor() {
      return this.batteryColor;
   }

   public final int getLowPowerColor() {
      return this.lowPowerColor;
   }

   public final int getOrientation() {
      return this.orientation;
   }

   public final int getPower() {
      return this.power;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.orientation == 0) {
         float width = (float)this.getWidth();
         float height = (float)this.getHeight();
         // The stroke is a tenth of the height; for a 40x20 px view it is 2 px and halfStroke is 1
         // px.
         float stroke = height / (float)10;
         this.paint.setColor(this.batteryColor);
         this.paint.setStyle(Style.STROKE);
         this.paint.setStrokeWidth(stroke);
         float halfStroke = stroke / (float)2;
         // The body takes the left nine tenths of the width. Width 40 gives bodyRight 36, and the
         // cap fills 36..40 across the middle half of the height, which is 5..15 for height 20.
         float bodyRight = width - width / (float)10;
         // Strokes are centred on the path, so insetting by half a stroke keeps the whole outline
         // inside the view.
         this.outlineRect.set(halfStroke, halfStroke, bodyRight - halfStroke, height - halfStroke);
         canvas.drawRoundRect(this.outlineRect, 4.0F, 4.0F, this.paint);
         this.paint.setStyle(Style.FILL);
         this.capRect.set(bodyRight, height * 0.25F, width, height * 0.75F);
         canvas.drawRect(this.capRect, this.paint);
         // At power 0 only the empty outline and the cap are drawn.
         if (this.power > 0) {
            var color = this.power;
            byte lowThreshold = 30;
            var low = 0;
            // The test is inclusive: power 30 uses lowPowerColor, while power 31 uses the battery
            // color.
            if (color <= lowThreshold) {
               low = 1;
            }

            if (low != 0) {
               color = this.lowPowerColor;
            } else {
               color = this.batteryColor;
            }

            this.paint.setColor(color);
            // The level sits one stroke inside the body and spans power percent of bodyRight -
            // 2*stroke. For 40x20 px at power 50 that is 0.5*32+2, so it runs from x 2 to 18 and
            // from y 2 to 18.
            this.levelRect.set(stroke, stroke, this.power / 100.0F * (bodyRight - (float)2 * stroke) + stroke, height - stroke);
            canvas.drawRect(this.levelRect, this.paint);
         }
      } else {
         float width = (float)this.getWidth();
         float height = (float)this.getHeight();
         // Vertical mode derives the stroke from the width and gives the cap the top tenth of the
         // height, with the body starting just below it.
         float stroke = width / (float)10;
         float capHeight = height / (float)10;
         this.paint.setColor(this.batteryColor);
         this.paint.setStyle(Style.STROKE);
         this.paint.setStrokeWidth(stroke);
         float halfStroke = stroke / (float)2;
         this.outlineRect.set(halfStroke, capHeight + halfStroke, width - halfStroke, height - halfStroke);
         canvas.drawRoundRect(this.outlineRect, 4.0F, 4.0F, this.paint);
         this.paint.setStyle(Style.FILL);
         this.capRect.set(width * 0.25F, 0.0F, width * 0.75F, capHeight);
         canvas.drawRect(this.capRect, this.paint);
         if (this.power > 0) {
            int color = this.power;
            byte lowThreshold = 30;
            boolean low = false;
            if (color <= lowThreshold) {
               low = true;
            }

            if (low) {
               color = this.lowPowerColor;
            } else {
               color = this.batteryColor;
            }

            this.paint.setColor(color);
            // The inner height excludes the cap and both strokes. For 20x40 px, stroke 2 and
            // capHeight 4 give 32, so power 25 draws a level 8 px tall, from y 30 down to 38.
            float levelHeight = this.power / 100.0F * (height - capHeight - stroke * (float)2);
            float levelBottom = height - stroke;
            this.levelRect.set(stroke, levelBottom - levelHeight, width - stroke, levelBottom);
            canvas.drawRect(this.levelRect, this.paint);
         }
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      float density = this.getResources().getDisplayMetrics().density;
      int defaultWidth;
      // Defaults are in dp, 40x20 for horizontal and 20x40 for vertical, scaled by density;
      // density 2 gives 80x40 px horizontally.
      byte defaultHeight = 20;
      if (this.orientation == 0) {
         defaultWidth = 40;
      } else {
         defaultWidth = 20;
      }

      // Any mode other than EXACTLY, AT_MOST included, falls back to the default size and ignores
      // the offered limit.
      if (widthMode != MeasureSpec.EXACTLY) {
         widthSize = (int)((float)defaultWidth * density);
      }

      if (heightMode != MeasureSpec.EXACTLY) {
         if (this.orientation != 0) {
            // Vertical mode swaps the default height to 40 dp, matching the swapped default width
            // above.
            defaultHeight = 40;
         }

         heightSize = (int)((float)defaultHeight * density);
      }

      this.setMeasuredDimension(widthSize, heightSize);
   }

   public final void setBatteryColor(int value) {
      this.batteryColor = value;
      this.invalidate();
   }

   public final void setLowPowerColor(int value) {
      this.lowPowerColor = value;
      this.invalidate();
   }

   public final void setOrientation(int value) {
      this.orientation = value;
      // Layout is requested because onMeasure's default size depends on orientation.
      this.requestLayout();
      this.invalidate();
   }

   public final void setPower(int value) {
      // Out-of-range input is clamped rather than rejected: 150 becomes 100 and -5 becomes 0.
      this.power = MathUtils.clamp(value, 0, 100);
      this.invalidate();
   }
}
