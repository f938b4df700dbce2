/*
 * A callback with two kinds. Kind 0 draws a path with a paint, shifted along x by interval. Kind 1
 * moves a Resolver along its curve on each timestamp and reports how far it moved.
 */
package unnamed;

public final class TransactionLambda implements ResolutionListener {
    public final int kind;
    public final float interval;
    public final Object state;
    public final Object target;

    /**
     * Kind 0: interval is the horizontal offset, state is the path, target is the paint.
     */
    public TransactionLambda(float interval, Path path, Paint paint) {
        this.kind = 0;
        this.interval = interval;
        this.state = path;
        this.target = paint;
    }

    @Override
    public final Object invoke(Object dispatchable) {
        int kind2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        float start = this.interval;
        Object obj2 = this.state;
        switch (kind2) {
            case 0: {
                Path path = (Path) obj2;
                Paint paint = (Paint) obj;
                DrawTransform drawTransform = (DrawTransform) dispatchable;
                drawTransform.begin();
                DrawContext drawContext = drawTransform.drawContext;
                DescriptionBuilder builder = drawContext.builder;
                // The builder state is saved before anything is translated, so the finally block
                // can restore it even if drawing throws.
                long mParentTransformNodeState = builder.getState();
                builder.getCanvas().save();
                try {
                    TransformBuilder transform = (TransformBuilder) builder.transform;
                    // Shifts the drawing right by start, for example 12.0 moves the path 12 units
                    // along x.
                    transform.translate(start, 0.0F);
                    long j = 0;
                    DrawCanvas canvas = ((DescriptionBuilder) transform.builder).getCanvas();
                    // Unpacks a packed long: the high 32 bits are x and the low 32 bits are y, so
                    // j = 0 gives (0.0, 0.0).
                    canvas.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                    canvas.save();
                    canvas.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
                    drawContext.drawPath(path, paint);
                } finally {
                    // Restores the canvas and builder state, so the shift never carries over to
                    // later drawing.
                    builder.getCanvas().restore();
                    builder.setState(mParentTransformNodeState);
                }
                return unit;
            }
            default: {
                Resolver animationResolver = (Resolver) obj2;
                ResolutionListener listener = (ResolutionListener) obj;
                long timestamp = (Long) dispatchable;
                // Long.MIN_VALUE marks that no frame has been seen; the first timestamp becomes
                // the base, so its elapsed time is 0.
                if (animationResolver.lastTimestamp == Long.MIN_VALUE) {
                    animationResolver.lastTimestamp = timestamp;
                }
                float angle = animationResolver.current;
                Point pt = new Point(angle);
                Point normal = Resolver.direction;
                long index;
                // An interval of 0 means no time-based stepping: the index is the curve point
                // nearest the current value.
                if (start == 0.0F) {
                    index = animationResolver.curve.nearestIndex(new Point(angle), normal, animationResolver.tangent);
                } else {
                    // Elapsed time divided by the interval. Example: elapsed 48 with interval 16
                    // gives 3.0; elapsed 40 gives 2.5, which Math.round makes 3.
                    double round = (timestamp - animationResolver.lastTimestamp) / start;
                    if (Double.isNaN(round)) {
                        // A NaN ratio raises an error and the method returns null without moving.
                        ErrorUtils.raise("Cannot round NaN value.");
                        return null;
                    }
                    index = Math.round(round);
                }
                float x = ((Point) animationResolver.curve.pointAt(index, pt, normal, animationResolver.tangent)).x;
                animationResolver.tangent = (Point) animationResolver.curve.tangentAt(index, pt, normal, animationResolver.tangent);
                animationResolver.lastTimestamp = timestamp;
                // The listener gets the change, not the position. Example: current 10.0 and new x
                // 12.5 report 2.5.
                float delta = x - animationResolver.current;
                animationResolver.current = x;
                listener.invoke(delta);
                return unit;
            }
        }
    }

    /**
     * Kind 1: state is the resolver, interval is the time between frames, target is the listener
     * that receives each delta.
     */
    public TransactionLambda(Resolver animationResolver, float timeBetweenFrames, ResolutionListener listener) {
        this.kind = 1;
        this.state = animationResolver;
        this.interval = timeBetweenFrames;
        this.target = listener;
    }
}
