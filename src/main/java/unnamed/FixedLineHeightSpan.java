/*
 * Forces a line to a fixed pixel height by rewriting the font metrics that LineHeightSpan passes
 * in, scaling descent and ascent together.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * 使用 LineHeightSpan 把每一行（通常一个段落/行）的某些段落（或整行）强制为固定行高
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    /**
     * 目标行高，单位 px
     */
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(
            CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        // 自然行高
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative natural height is left alone, which also avoids dividing by zero
        // below.
        if (i5 <= 0) {
            return;
        }
        float f = this.lineHeight;
        // 目标行高
        int i6 = (int) ((float) Math.ceil((double) f));
        // 按目标行高等比例缩放 descent
        int ceil = (int) Math.ceil(((double) fontMetricsInt.descent) * ((i6 * 1.0f) / i5));
        // Example: ascent -30 and descent 10 (height 40) with target 20 give descent 5 and ascent
        // -15.
        fontMetricsInt.descent = ceil;
        fontMetricsInt.ascent = ceil - i6;
    }
}
