/*
 * An immutable path segment holding four relative float offsets, compared and hashed by value so
 * equal segments match in sets and maps and print their fields in toString.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveCurveTo)) return false;
        RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // hashCode follows the same rule, so equal segments always hash alike.
        return Float.compare(this.dx1, that.dx1) == 0 &&
                Float.compare(this.dy1, that.dy1) == 0 &&
                Float.compare(this.dx2, that.dx2) == 0 &&
                Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the usual multiplier of 31, in the same order that equals
        // compares them.
        int result = Float.hashCode(dx1);
        result = 31 * result + Float.hashCode(dy1);
        result = 31 * result + Float.hashCode(dx2);
        result = 31 * result + Float.hashCode(dy2);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeReflectiveCurveTo(dx1=")
                .append(dx1)
                .append(", dy1=")
                .append(dy1)
                .append(", dx2=")
                .append(dx2)
                .append(", dy2=")
                .append(dy2)
                .append(')');
        return sb.toString();
    }
}
