/*
 * Text view that can outline its glyphs by drawing the text twice: first as a stroke in
 * outlineColor, then normally on top.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class OutlinedTextView extends AppCompatTextView {

    public int outlineColor;

    public float outlineWidth;

    @Override
    public final void onDraw(Canvas canvas) {
        // When outlineWidth is 0 or less, only the normal pass runs.
        if (this.outlineWidth > 0.0F) {
            int color = this.getPaint().getColor();
            ColorFilter colorFilter = this.getPaint().getColorFilter();
            this.getPaint().getStyle();
            float strokeWidth = this.getPaint().getStrokeWidth();

            this.getPaint().setStyle(Paint.Style.STROKE);
            this.getPaint().setStrokeWidth(this.outlineWidth);
            this.getPaint().setColor(this.outlineColor);
            // The SRC_IN filter paints every stroked pixel in outlineColor, whatever colors the
            // text would otherwise use.
            this.getPaint().setColorFilter(new PorterDuffColorFilter(this.outlineColor, PorterDuff.Mode.SRC_IN));
            super.onDraw(canvas);
            // Paint state is put back before the normal pass. The fill drawn second covers the
            // inner half of the stroke, so the outer half stays visible as the outline.
            this.getPaint().setColorFilter(colorFilter);
            this.getPaint().setColor(color);
            this.getPaint().setStyle(Paint.Style.FILL);
            this.getPaint().setStrokeWidth(strokeWidth);
        }

        super.onDraw(canvas);
    }

    public OutlinedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
