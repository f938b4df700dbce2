/*
 * Immutable value object for one arc path segment, holding two ellipse radii, the angle theta, two
 * boolean arc flags and an arcStartX/arcStartY pair, all fixed at construction. Equality and
 * hashing cover all seven fields and stay consistent with each other, so instances can act as map
 * keys or be compared across parsed paths.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {
    public final boolean isMoreThanHalf;

    public final boolean isPositiveArc;

    public final float horizontalEllipseRadius;

    public final float verticalEllipseRadius;

    public final float theta;

    public final float arcStartX;

    public final float arcStartY;

    /**
     * Every value is stored exactly as passed with no range checks, so negative or NaN radii are
     * kept unchanged.
     */
    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);

        this.horizontalEllipseRadius = horizontalEllipseRadius;

        this.verticalEllipseRadius = verticalEllipseRadius;

        this.theta = theta;

        this.isMoreThanHalf = isMoreThanHalf;

        this.isPositiveArc = isPositiveArc;

        this.arcStartX = arcStartX;

        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArcToSegment)) return false;
        ArcToSegment other = (ArcToSegment) obj;

        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode and keeps equal objects hashing alike.
        if (Float.compare(horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(verticalEllipseRadius, other.verticalEllipseRadius) != 0) return false;
        if (Float.compare(theta, other.theta) != 0) return false;
        if (isMoreThanHalf != other.isMoreThanHalf) return false;
        if (isPositiveArc != other.isPositiveArc) return false;
        if (Float.compare(arcStartX, other.arcStartX) != 0) return false;
        return Float.compare(arcStartY, other.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the horizontal radius hash times 31 and folds in the remaining fields
        // through the ExceptionsKt helpers in the same order equals checks them, with arcStartY's
        // hash added last.
        int hash = ExceptionsKt.combineFloat(ExceptionsKt.combineBoolean(ExceptionsKt.combineBoolean(ExceptionsKt.combineFloat(ExceptionsKt.combineFloat(Float.hashCode(horizontalEllipseRadius) * 31, verticalEllipseRadius, 31), theta, 31), 31, isMoreThanHalf), 31, isPositiveArc), arcStartX, 31);
        return Float.hashCode(arcStartY) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ArcTo(horizontalEllipseRadius=");
        builder.append(horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(theta);
        builder.append(", isMoreThanHalf=");
        builder.append(isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(isPositiveArc);
        builder.append(", arcStartX=");
        builder.append(arcStartX);
        builder.append(", arcStartY=");
        // ExceptionsKt.appendLast adds the final field and the closing parenthesis and returns the
        // finished text, giving for example "ArcTo(horizontalEllipseRadius=1.0, ...,
        // arcStartY=2.0)".
        return ExceptionsKt.appendLast(builder, arcStartY, ')');
    }
}
