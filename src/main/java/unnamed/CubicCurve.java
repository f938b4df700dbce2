package unnamed;

import android.graphics.PointF;

/**
 * A cubic curve segment given by its vertex and two control points.
 */
public final class CubicCurve {

    /** The first control point for the Bezier curve describing this shape. */
    public final PointF controlPoint1;

    /** The second control point for the Bezier curve describing this shape. */
    public final PointF controlPoint2;

    /** The vertex point for the Bezier curve describing this shape. */
    public final PointF vertex;

    /**
     * Each point starts at the origin; the fields are final references but the points themselves
     * stay mutable.
     */
    public CubicCurve() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    @Override
    public String toString() {
        // Each coordinate is printed with two decimals, vertex first, e.g. "v=1.00,2.00 cp1=...".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }

    /**
     * Stores the given points as they are, so later changes to those points show through this
     * curve.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
