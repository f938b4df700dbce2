/*
 * A two-argument function reference to SemaphoreFunctions.createSegment. It builds a new
 * SemaphoreSegment from a numeric id and the previous segment.
 */
package unnamed;

public final class SegmentFactoryFunction extends FunctionReferenceBase implements ChannelUpdateListener {
    public static final SegmentFactoryFunction segmentFactory = new SegmentFactoryFunction(2, SemaphoreFunctions.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The id may be any Number and is narrowed to long; the previous segment may be null.
        long id = ((Number) p0).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p1;
        int segmentSize = SemaphoreFunctions.segmentSize;
        return new SemaphoreSegment(id, prev, 0);
    }

    public SegmentFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
