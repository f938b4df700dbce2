/*
 * Draws lines, circles, rectangles, paths and images onto whatever canvas is held in drawParams,
 * which starts as EmptyCanvas with size 0, left-to-right direction and the default density. Two
 * paints are created on first use and then reused for every later draw: one for fill styles and
 * one for stroke styles. Before each draw, only the paint properties that differ from the
 * requested ones are set. Settings left by an earlier draw, such as a shader or color filter, are
 * cleared or overwritten here. Colors, offsets and sizes arrive as packed longs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope
implements DrawingScope {
    /**
     * Built around this scope and handed out by getDrawContext.
     */
    public final DescriptionBuilder canvas;
    public final DrawParams drawParams;
    /**
     * Created lazily by obtainPaint and shared by all fill draws.
     */
    public PaintWrapper fillPaint;
    /**
     * Shared by drawLine and every StrokeStyle draw. Each of them rewrites the stroke settings it
     * needs, so values left by the other are replaced.
     */
    public PaintWrapper strokePaint;

    public CanvasDrawScope() {
        DrawParams params = new DrawParams();
        params.density = BundleCompat.defaultDensity;
        params.layoutDirection = LayoutDirection.Ltr;
        params.canvas = EmptyCanvas.INSTANCE;
        params.size = 0L;
        this.drawParams = params;
        this.canvas = new DescriptionBuilder(this);
    }

    /**
     * Sets the paint up for a solid color l with blend mode n. The shader and color filter are
     * cleared because a brush or image draw may have set them on the same shared paint. The
     * paint's current ARGB int is converted with Intrinsics.toColor before the comparison with l,
     * so setColor runs only on a real change.
     */
    public static PaintWrapper applyPaint(CanvasDrawScope canvasDrawScope, long l, DrawStyle style, int n) {
        PaintWrapper paint = canvasDrawScope.obtainPaint(style);
        Paint nativePaint = (Paint)paint.paint;
        if (!ColorUtil.colorEquals(Intrinsics.toColor(nativePaint.getColor()), l)) {
            paint.setColor(l);
        }
        if ((Shader)paint.shader != null) {
            paint.setShader(null);
        }
        if (!Intrinsics.areEqual((PaintColorFilter)paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        if (paint.blendMode != n) {
            paint.setBlendMode(n);
        }
        // Bitmap filtering is switched on with quality 1 if it is off, and left alone if it is
        // already on.
        if (nativePaint.isFilterBitmap()) {
            return paint;
        }
        paint.setFilterQuality(1);
        return paint;
    }

    @Override
    public final void drawLine(long l, long l2, long l3, float f) {
        PathCanvas pathCanvas = this.drawParams.canvas;
        PaintWrapper paint = this.strokePaint;
        if (paint == null) {
            paint = DiffUtils.newPaint();
            paint.setStyle(1);
            this.strokePaint = paint;
        }
        Paint nativePaint = (Paint)paint.paint;
        if (!ColorUtil.colorEquals(Intrinsics.toColor(nativePaint.getColor()), l)) {
            paint.setColor(l);
        }
        if ((Shader)paint.shader != null) {
            paint.setShader(null);
        }
        if (!Intrinsics.areEqual((PaintColorFilter)paint.colorFilter, null)) {
            paint.setColorFilter(null);
        }
        if (paint.blendMode != 3) {
            paint.setBlendMode(3);
        }
        if (nativePaint.getStrokeWidth() != f) {
            paint.setStrokeWidth(f);
        }
        if (nativePaint.getStrokeMiter() != 4.0f) {
            nativePaint.setStrokeMiter(4.0f);
        }
        if (paint.getStrokeCap() != 0) {
            paint.setStrokeCap(0);
        }
        if (paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0);
        }
        if (!nativePaint.isFilterBitmap()) {
            paint.setFilterQuality(1);
        }
        pathCanvas.drawLine(l2, l3, paint);
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final void drawCircle(float f, long l, long l2) {
        // A filled circle of radius f, centred at the packed offset l2, in color l with blend mode
        // 3.
        this.drawParams.canvas.drawCircle(f, l2, CanvasDrawScope.applyPaint(this, l, FillStyle.INSTANCE, 3));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    /**
     * With a brush, the brush writes its shader or color into the paint, using alpha f and the
     * current size. Without a brush, the shader is cleared, the color is reset to
     * ColorUtil.DEFAULT_COLOR and the alpha is set to f.
     */
    public final PaintWrapper createPaint(Brush brush, DrawStyle style, float f, PaintColorFilter colorFilter, int n, int n2) {
        PaintWrapper paint = this.obtainPaint(style);
        Paint nativePaint = (Paint)paint.paint;
        if (brush != null) {
            brush.applyTo(f, this.getSize(), paint);
        } else {
            if ((Shader)paint.shader != null) {
                paint.setShader(null);
            }
            long color = Intrinsics.toColor(nativePaint.getColor());
            long defaultColor = ColorUtil.DEFAULT_COLOR;
            if (!ColorUtil.colorEquals(color, defaultColor)) {
                paint.setColor(defaultColor);
            }
            // The native alpha is an int from 0 to 255, so it is scaled to 0..1 before comparing.
            // A stored 128 gives about 0.502, which differs from f = 0.5, so setAlpha runs again.
            if (nativePaint.getAlpha() / 255.0f != f) {
                paint.setAlpha(f);
            }
        }
        if (!Intrinsics.areEqual((PaintColorFilter)paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }
        if (paint.blendMode != n) {
            paint.setBlendMode(n);
        }
        // n2 is compared with the filter flag as 1 or 0. With n2 = 1 and filtering already on, the
        // paint comes back unchanged.
        if ((nativePaint.isFilterBitmap() ? 1 : 0) == n2) {
            return paint;
        }
        paint.setFilterQuality(n2);
        return paint;
    }

    public final void drawPath(BitmapImage image, PaintColorFilter colorFilter) {
        // Draws the image with an opaque fill paint, blend mode 3, filter quality 1 and the given
        // color filter.
        this.drawParams.canvas.drawImage(image, this.createPaint(null, FillStyle.INSTANCE, 1.0f, colorFilter, 3, 1));
    }

    @Override
    public final DescriptionBuilder getDrawContext() {
        return this.canvas;
    }

    // Fill styles share one paint, stroke styles another
    public final PaintWrapper obtainPaint(DrawStyle style) {
        // Fill styles are matched by identity with the FillStyle singleton. The fill paint is
        // created with style 0, the stroke paint with style 1.
        if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
            PaintWrapper paint = this.fillPaint;
            if (paint == null) {
                paint = DiffUtils.newPaint();
                paint.setStyle(0);
                this.fillPaint = paint;
            }
            return paint;
        }
        if (style instanceof StrokeStyle) {
            PaintWrapper paint = this.strokePaint;
            if (paint == null) {
                paint = DiffUtils.newPaint();
                paint.setStyle(1);
                this.strokePaint = paint;
            }
            Paint nativePaint = (Paint)paint.paint;
            StrokeStyle stroke = (StrokeStyle)style;
            // Width, cap, miter and join are copied from the StrokeStyle one by one, and each is
            // set only when it differs.
            if (nativePaint.getStrokeWidth() != stroke.width) {
                paint.setStrokeWidth(stroke.width);
            }
            if (paint.getStrokeCap() != stroke.cap) {
                paint.setStrokeCap(stroke.cap);
            }
            if (nativePaint.getStrokeMiter() != stroke.miter) {
                nativePaint.setStrokeMiter(stroke.miter);
            }
            if (paint.getStrokeJoin() != stroke.join) {
                paint.setStrokeJoin(stroke.join);
            }
            return paint;
        }
        // Any other style is handed to ErrorUtils.unexpectedCase. If that call returns, the caller
        // gets null.
        ErrorUtils.unexpectedCase();
        return null;
    }

    @Override
    public final void drawBrushPath(DrawPath path, Brush brush, float f, DrawStyle style, int n) {
        int n2 = 1;
        // Path draws always ask for filter quality 1 and pass no color filter.
        this.drawParams.canvas.drawPath(path, this.createPaint(brush, style, f, null, n, n2));
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    // Offsets and sizes are two floats packed into one long
    @Override
    public final void drawRect(long l, long l2, long l3, DrawStyle style, int n) {
        PathCanvas pathCanvas = this.drawParams.canvas;
        // The high 32 bits hold x or width and the low 32 bits hold y or height. For example, a
        // top-left of (10, 20) and a size of (30, 40) give a rectangle from left 10, top 20 to
        // right 40, bottom 60.
        float f = Float.intBitsToFloat((int)(l2 >> 32));
        float f2 = Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL));
        float f3 = Float.intBitsToFloat((int)(l2 >> 32));
        float f4 = Float.intBitsToFloat((int)(l3 >> 32));
        float f5 = Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL));
        float f6 = Float.intBitsToFloat((int)(l3 & 0xFFFFFFFFL));
        PaintWrapper paint = CanvasDrawScope.applyPaint(this, l, style, n);
        pathCanvas.drawRect(f, f2, f3 + f4, f5 + f6, paint);
    }

    @Override
    public final void drawImageRect(BitmapImage image, long l, long l2, long l3, float f, PaintColorFilter colorFilter, int n) {
        // The three packed longs are passed to the canvas unchanged. Alpha f and filter quality n
        // go into the fill paint, with blend mode 3.
        this.drawParams.canvas.drawImageRect(image, l, l2, l3, this.createPaint(null, FillStyle.INSTANCE, f, colorFilter, 3, n));
    }
}
