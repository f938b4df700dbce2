/*
 * Text span that either raises the baseline by a fraction of the font ascent (mode 0) or adds a
 * horizontal skew (any other mode), applied the same way when measuring and when drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ShiftSkewSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public ShiftSkewSpan(float amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int mode = this.mode;
        float amount = this.amount;
        switch (mode) {
            case 0:
                // Paint ascent is negative, so a positive amount moves text up: ascent -20 and
                // amount 0.5 give -10. Math.ceil rounds negatives toward zero, so -10.4 becomes
                // -10.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * amount));
                return;
            default:
                // Skew is added to the existing value, so nested spans accumulate.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        int mode = this.mode;
        float amount = this.amount;
        switch (mode) {
            case 0:
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * amount));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                return;
        }
    }
}
