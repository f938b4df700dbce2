/*
 * Draws a rounded-rectangle badge into its bounds in this order: an optional shadow, the fill, an
 * optional stroke, an optional centered text label and an optional centered icon. Fill and stroke
 * colors can follow the drawable's state through two ColorStateLists. applyStateColors resolves
 * those lists into the paints and is called from the constructor and from onStateChange. Callers
 * set the public fields directly, and sizes left at -1 are worked out from the bounds during draw.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class BadgeDrawable extends Drawable {
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final Rect boundsRect;
	public final RectF boundsF;
	public final Paint shadowPaint;
	public final Paint textPaint;
	public ColorStateList fillColors;
	public ColorStateList strokeColors;
	public float strokeWidth;
	public float shadowRadius;
	public int shadowColor;
	/**
	 * -1 asks for a pill shape; the first draw replaces it with half the bounds width.
	 */
	public float cornerRadius;
	public String label;
	public float textSize;
	public Drawable icon;
	/**
	 * -1 means half the shorter side of the bounds; any other value is the icon edge in pixels.
	 */
	public int iconSize;
	public int iconTint;
	public boolean hasIcon;

	public BadgeDrawable() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		this.fillPaint = paint;
		Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		this.strokePaint = paint2;
		Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		this.shadowPaint = paint3;
		Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		this.textPaint = paint4;
		this.boundsRect = new Rect();
		this.boundsF = new RectF();
		this.cornerRadius = -1.0f;
		// The default text size is 14dp converted to pixels.
		this.textSize = RoundingUtils.roundFloat(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, Resources.getSystem().getDisplayMetrics()));
		this.iconSize = -1;
		this.iconTint = -1;
		paint.setStyle(Paint.Style.FILL);
		paint2.setStyle(Paint.Style.STROKE);
		paint3.setAntiAlias(true);
		paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
		paint4.setStyle(Paint.Style.FILL);
		paint4.setTextAlign(Paint.Align.CENTER);
		int[] state = getState();
		state.getClass();
		this.applyStateColors(state);
	}

	/**
	 * Resolves both lists against the given state, using each paint's current color as the
	 * fallback, and returns true only when a paint color changed; onStateChange returns that
	 * result so the drawable is redrawn. Example: fill maps pressed to red, the paint is blue and
	 * the state is pressed, so the fill becomes red and the call returns true; a second call with
	 * the same state returns false.
	 */
	public final boolean applyStateColors(int[] iArr) {
		ColorStateList colorStateList = this.fillColors;
		boolean isStateful = false;
		if (colorStateList != null) {
			Paint paint = this.fillPaint;
			int color = paint.getColor();
			int colorForState = colorStateList.getColorForState(iArr, color);
			if (color != colorForState) {
				paint.setColor(colorForState);
				isStateful = true;
			} else {
				isStateful = false;
			}
		}
		ColorStateList colorStateList2 = this.strokeColors;
		if (colorStateList2 != null) {
			Paint paint2 = this.strokePaint;
			int color2 = paint2.getColor();
			int colorForState2 = colorStateList2.getColorForState(iArr, color2);
			if (color2 != colorForState2) {
				paint2.setColor(colorForState2);
				isStateful = true;
			}
		}
		return isStateful;
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.getClass();
		Rect rect = this.boundsRect;
		copyBounds(rect);
		RectF rectF = this.boundsF;
		rectF.set(rect);
		if (this.cornerRadius == -1.0f) {
			this.cornerRadius = rectF.width() / 2.0f;
		}
		// Caps the radius at half the width: 40px wide with radius 30 gives 20.
		float min = Math.min(this.cornerRadius, rectF.width() / 2.0f);
		float roundFloat = RoundingUtils.roundFloat(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics()));
		// The shadow needs a positive radius, a nonzero color and both sides larger than 3dp.
		if (this.shadowRadius > 0.0f && this.shadowColor != 0 && rectF.width() > RoundingUtils.roundFloat(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, Resources.getSystem().getDisplayMetrics())) && rectF.height() > RoundingUtils.roundFloat(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, Resources.getSystem().getDisplayMetrics()))) {
			int i = this.shadowColor;
			Paint paint = this.shadowPaint;
			paint.setColor(i);
			// The blur is shadowRadius plus 1dp, capped at the corner radius, with no offset so it
			// spreads evenly on all sides.
			paint.setShadowLayer(Math.min(this.shadowRadius + roundFloat, min), 0.0f, 0.0f, this.shadowColor);
			// The shadow shape is inset by 1dp so the fill drawn next covers it and only the blur
			// shows around it; the inset is then undone so fill and stroke use the full bounds.
			rectF.inset(roundFloat, roundFloat);
			canvas.drawRoundRect(rectF, min, min, paint);
			rectF.inset(-roundFloat, -roundFloat);
		}
		canvas.drawRoundRect(rectF, min, min, this.fillPaint);
		// The stroke is skipped unless both sides exceed twice strokeWidth.
		if (this.strokeWidth > 0.0f && rectF.width() > this.strokeWidth * 2.0f && rectF.height() > this.strokeWidth * 2.0f) {
			canvas.drawRoundRect(rectF, min, min, this.strokePaint);
		}
		String str = this.label;
		if (str != null) {
			float centerX = rectF.centerX();
			float centerY = rectF.centerY();
			Paint paint2 = this.textPaint;
			paint2.setTextSize(this.textSize);
			// drawText takes a baseline, so half of top plus bottom is subtracted from the center.
			// Example: top -30 and bottom 8 give -11 by integer division, which puts the baseline
			// at centerY + 11.
			canvas.drawText(str, centerX, centerY - ((paint2.getFontMetricsInt().bottom + paint2.getFontMetricsInt().top) / 2), paint2);
		}
		Drawable drawable = this.icon;
		if (drawable != null) {
			Rect rect2 = new Rect();
			rectF.roundOut(rect2);
			int min2 = Math.min(rect2.width(), rect2.height());
			int i2 = this.iconSize;
			if (i2 == -1) {
				i2 = min2 / 2;
			}
			// The inset uses the shorter side on all four edges. So 60x40 bounds with iconSize -1
			// give size 20, inset 10 and a 40x20 icon area, and an iconSize above the shorter side
			// keeps the full bounds.
			if (i2 <= min2) {
				int i3 = (min2 - i2) / 2;
				rect2.set(rect2.left + i3, rect2.top + i3, rect2.right - i3, rect2.bottom - i3);
			}
			drawable.setBounds(rect2);
			int i4 = this.iconTint;
			if (i4 != -1) {
				drawable.setTint(i4);
			}
			drawable.draw(canvas);
		}
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final boolean isStateful() {
		ColorStateList colorStateList;
		ColorStateList colorStateList2;
		if (super.isStateful() || (((colorStateList = this.fillColors) != null && colorStateList.isStateful()) || !((colorStateList2 = this.strokeColors) == null || !colorStateList2.isStateful()))) {
			return true;
		}
		return false;
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		rect.getClass();
		super.onBoundsChange(rect);
	}

	@Override
	public final boolean onStateChange(int[] iArr) {
		iArr.getClass();
		return applyStateColors(iArr);
	}

	@Override
	public final void setAlpha(int i) {
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
	}
}
