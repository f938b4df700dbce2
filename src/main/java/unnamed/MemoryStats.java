package unnamed;

/**
 * Reports allocator usage from two long counters read on each call.
 */
public final class MemoryStats {

    final Counter directCounter = PlatformSupport.newLongCounter();
    final Counter heapCounter = PlatformSupport.newLongCounter();

    private MemoryStats() {}

    @Override
    public String toString() {
        return StringHelper.simpleClassName(this) + "(usedHeapMemory: " + usedHeapMemory() + "; usedDirectMemory: " + usedDirectMemory() + ')';
    }

    public long usedDirectMemory() {
        return directCounter.value();
    }

    public long usedHeapMemory() {
        return heapCounter.value();
    }

    /**
     * The access argument is unused; it only restricts who can construct.
     */
    public MemoryStats(MemoryStatsAccess access) {
        this();
    }
}
