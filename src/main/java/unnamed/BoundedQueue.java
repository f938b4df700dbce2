package unnamed;

public abstract class BoundedQueue extends LinkedArrayQueueBase {

    protected final long maxQueueCapacity;

    public BoundedQueue(int initialCapacity, int maxCapacity) {
        super(initialCapacity);
        ArgumentChecks.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        // The initial capacity must round to a smaller power of two than the maximum.
        ArgumentChecks.checkLessThan(PowerOfTwo.roundToPowerOfTwo(initialCapacity), PowerOfTwo.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        // The rounded maximum is doubled; a maximum that rounds to 8 is stored as 16.
        maxQueueCapacity = (long) PowerOfTwo.roundToPowerOfTwo(maxCapacity) << 1;
    }
}
