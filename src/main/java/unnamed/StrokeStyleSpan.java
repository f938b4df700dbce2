/*
 * Text span that applies a Compose DrawStyle to the TextPaint Android uses to draw the spanned
 * text. Fill turns the paint to filled glyphs. Stroke turns it to outlined glyphs, copies width,
 * miter, join and cap, and clears the path effect. Any other DrawStyle throws. Implementing
 * UpdateAppearance marks the span as affecting appearance only.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored without error.
        if (tp != null) {
            DrawStyle drawStyle = this.style;
            // Fill is matched by equality with its singleton, and Stroke by type, since each
            // Stroke instance carries its own values.
            if (Intrinsics.areEqual(drawStyle, Fill.INSTANCE)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof Stroke) {
                tp.setStyle(Paint.Style.STROKE);
                Stroke strokeStyle = (Stroke) this.style;
                tp.setStrokeWidth(strokeStyle.getWidth());
                strokeStyle = (Stroke) this.style;
                tp.setStrokeMiter(strokeStyle.getMiter());
                strokeStyle = (Stroke) this.style;
                Paint.Join join;
                // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls
                // back to miter, the same as 0.
                switch (valueClassGetter(strokeStyle, "getJoin-LxFBmk8")) {
                    case 0:
                        join = Paint.Join.MITER;
                        break;
                    case 1:
                        join = Paint.Join.ROUND;
                        break;
                    case 2:
                        join = Paint.Join.BEVEL;
                        break;
                    default:
                        join = Paint.Join.MITER;
                }

                Paint.Join strokeJoin = join;
                tp.setStrokeJoin(strokeJoin);
                strokeStyle = (Stroke) this.style;
                Paint.Cap cap;
                // Cap codes 0, 1 and 2 map to butt, round and square, and any other code falls
                // back to butt.
                switch (valueClassGetter(strokeStyle, "getCap-KaPHkGw")) {
                    case 0:
                        cap = Paint.Cap.BUTT;
                        break;
                    case 1:
                        cap = Paint.Cap.ROUND;
                        break;
                    case 2:
                        cap = Paint.Cap.SQUARE;
                        break;
                    default:
                        cap = Paint.Cap.BUTT;
                }

                Paint.Cap strokeCap = cap;
                tp.setStrokeCap(strokeCap);
                // Clearing the path effect keeps one set on this paint before the span ran from
                // altering the outline.
                tp.setPathEffect((PathEffect) null);
            } else {
                // Thrown for a DrawStyle that is neither Fill nor Stroke, rather than leaving the
                // paint unchanged.
                throw new NoWhenBranchMatchedException();
            }

        }
    }

    /** Stroke's join and cap getters carry mangled names (value classes) that Java can't spell. */
    private static int valueClassGetter(Stroke stroke, String name) {
        try {
            // Finds the public no-argument getter by its exact mangled name and unboxes the
            // Integer that invoke returns. A missing getter or a failure inside it becomes an
            // IllegalStateException, and every Stroke update makes two such lookups.
            return (Integer) Stroke.class.getMethod(name).invoke(stroke);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
