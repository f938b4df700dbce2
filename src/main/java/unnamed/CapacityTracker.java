package unnamed;

import java.util.concurrent.atomic.LongAdder;

/**
 * Tracks the total capacity of chunks.
 * <p>
 * Updates use a {@link LongAdder}.
 */
public final class CapacityTracker {

    private final LongAdder totalCapacity = new LongAdder();

    private CapacityTracker() {}

    /**
     * Adds the chunk's capacity to the total.
     */
    public void add(AbstractChunk chunk) {
        // The capacity is read at call time. remove() must see the same capacity, or the total
        // drifts.
        totalCapacity.add(chunk.capacity());
    }

    /**
     * Subtracts the chunk's capacity from the total.
     */
    public void remove(AbstractChunk chunk) {
        // Subtraction is done by adding the negated capacity.
        totalCapacity.add(-chunk.capacity());
    }

    /**
     * The marker is ignored. This only delegates to the private constructor.
     */
    public CapacityTracker(AccessorMarker marker) {
        this();
    }
}
