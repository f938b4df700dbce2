/*
 * Declares clip, draw, transform, save and restore, and path-building operations (moveTo, close,
 * reset, rewind) on a single type. The only implemented member is the static clipToRect helper.
 */
package unnamed;

/**
 * Drawing surface that receives clip, transform and draw commands.
 */
public interface PathCanvas {
    public abstract void clipPath(CanvasPath path);

    public abstract void clipRect(float left, float top, float right, float bottom, int clipOp);

    public abstract void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint);

    public abstract void drawCircle(float x, long y, CanvasPaint paint);

    public abstract void drawImage(CanvasPath image, CanvasPaint paint);

    /**
     * Source offset, source size and destination offset are each passed as a single long.
     */
    public abstract void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, CanvasPaint paint);

    public abstract void drawLine(long p1, long p2, CanvasPaint paint);

    public abstract void drawOval(float left, float top, float right, float bottom, CanvasPaint paint);

    public abstract void drawPath(CanvasImage path, CanvasPaint paint);

    public abstract void drawRect(CanvasRect rect, CanvasPaint paint);

    public abstract void moveTo(float relX, float relY);

    public abstract void restore();

    /**
     * Clips to the rectangle's four edges, always passing clipOp 1.
     */
    public static void clipToRect(PathCanvas canvas, CanvasRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    public abstract void save();

    public abstract void translate(float top, float right);

    public abstract void close();

    public abstract void reset();

    public abstract void rewind();

    /**
     * Receives the matrix as a float array.
     */
    public abstract void transform(float[] matrix);
}
