/*
 * Draws text in two passes when strokeWidth is positive: an outline pass in strokeColor with the
 * paint in stroke style, then the normal fill pass in the original colors.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose glyphs get an outline of [strokeWidth] pixels in [strokeColor] (the play screen's damage numbers). */
class StrokeTextView(context: Context) : AppCompatTextView(context) {
    var strokeWidth: Float = 0f
    var strokeColor: Int = 0

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            // The outline is drawn first with the stroke style, then the fill on top of it.
            val fillColors = textColors
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fillColors)
        }
        super.onDraw(canvas)
    }
}
