/*
 * Immutable 2D point with value equality. It also has helpers to measure the distance between
 * points and to put three triangle corners into a fixed order in place.
 */
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public static float distance(FloatPoint first, FloatPoint second) {
        float f = first.x;
        float f2 = first.y;
        float f3 = second.x;
        float f4 = second.y;
        // Euclidean distance. For example, (0,0) and (3,4) give 5.
        return (float)Math.sqrt((f2 - f4) * (f2 - f4) + (f - f3) * (f - f3));
    }

    // Puts the corner opposite the longest side in the middle and orders the others by orientation
    public static void orderTriangle(FloatPoint[] points) {
        FloatPoint apex;
        FloatPoint second;
        FloatPoint first;
        float f = FloatPoint.distance(points[0], points[1]);
        float f2 = FloatPoint.distance(points[1], points[2]);
        float f3 = FloatPoint.distance(points[0], points[2]);
        // Each corner is opposite the side that doesn't touch it. When the side from 1 to 2 is the
        // longest, or ties for longest, point 0 becomes the apex. The second test runs only if the
        // first fails, so ties are decided in the order written.
        if (f2 >= f && f2 >= f3) {
            apex = points[0];
            first = points[1];
            second = points[2];
        } else if (f3 >= f2 && f3 >= f) {
            apex = points[1];
            first = points[0];
            second = points[2];
        } else {
            apex = points[2];
            first = points[0];
            second = points[1];
        }
        float f4 = apex.x;
        float f5 = apex.y;
        float f6 = second.x;
        float f7 = first.y;
        float f8 = second.y;
        float f9 = first.x;
        // Cross product of (second − apex) and (first − apex). With apex (0,0), first (1,0) and
        // second (0,1), it gives 0·0 − 1·1 = −1, so the two points swap and the product becomes
        // +1.
        if ((f6 - f4) * (f7 - f5) - (f8 - f5) * (f9 - f4) < 0.0f) {
            FloatPoint swap = first;
            first = second;
            second = swap;
        }
        // The array is overwritten in place as first, apex, second.
        points[0] = first;
        points[1] = apex;
        points[2] = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatPoint) {
            FloatPoint floatPoint = (FloatPoint)object;
            if (this.x == floatPoint.x && this.y == floatPoint.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of x and y.
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return new StringBuilder("(").append(this.x).append(',').append(this.y).append(')').toString();
    }
}
