/*
 * Fills the whole view with a radial gradient that is transparent around the centre and shades
 * into glowColor towards the corners. The shader is rebuilt whenever the size or glowColor
 * changes, and none is set until the view has a non-zero size.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FireFlashView extends View {
   public int glowColor;
   public final Paint glowPaint;

   public FireFlashView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.glowColor = -855703552;
      this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   }

   // Bit 2 of mask drops attrs, bit 4 drops defStyleAttr
   public FireFlashView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public FireFlashView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public FireFlashView(Context context) {
      this(context, null, 0, 6, null);
   }

   public final void updateGradient() {
      float width = (float)this.getWidth();
      float height = (float)this.getHeight();
      // A zero width or height skips the rebuild and keeps whatever shader was set before.
      if (width != 0.0F) {
         if (height == 0.0F) {
            return;
         }

         // The radius reaches the corners: for 200x100 px it is hypot(100, 50), about 111.8 px.
         // The two zero stops keep the inner 55% of that radius clear before blending to glowColor
         // at the edge.
         RadialGradient rg = new RadialGradient(width / (float)2, height / (float)2, (float)Math.hypot((double)(width / (float)2), (double)(height / (float)2)), new int[]{0, 0, this.glowColor}, new float[]{0.0F, 0.55F, 1.0F}, TileMode.CLAMP);
         this.glowPaint.setShader((Shader)rg);
      }
   }

   public final int getGlowColor() {
      return this.glowColor;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.glowPaint);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.updateGradient();
   }

   public final void setGlowColor(int value) {
      this.glowColor = value;
      this.updateGradient();
      this.invalidate();
   }
}
