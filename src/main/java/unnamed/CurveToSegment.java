/*
 * An immutable path segment holding three coordinate pairs, (x1, y1), (x2, y2) and (x3, y3).
 * Equality, hashing and text form all cover all six values.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment curveToSegment = (CurveToSegment) other;
        // Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 distinct, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.x1, curveToSegment.x1) == 0 && Float.compare(this.y1, curveToSegment.y1) == 0 && Float.compare(this.x2, curveToSegment.x2) == 0 && Float.compare(this.y2, curveToSegment.y2) == 0 && Float.compare(this.x3, curveToSegment.x3) == 0 && Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1, x2, y2 and x3 through FormatUtils.combine
        // with 31, then adds y3's hash.
        return Float.hashCode(this.y3) + FormatUtils.combine(FormatUtils.combine(FormatUtils.combine(FormatUtils.combine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
    }

    @Override
    public final String toString() {
        // Gives text such as CurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0, x3=5.0, y3=6.0).
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        return FormatUtils.appendLast(sb, this.y3, ')');
    }

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}
