/*
 * Reports heap and direct memory use from two LongCounter values. This class only reads the
 * counters; they are package-visible, so other code in this package can update them.
 */
package unnamed;

import io.netty.util.internal.LongCounter;
import io.netty.util.internal.PlatformDependent;
import io.netty.util.internal.StringUtil;

public final class MemoryStats {

    final LongCounter directCounter = PlatformDependent.newLongCounter();
    final LongCounter heapCounter = PlatformDependent.newLongCounter();

    private MemoryStats() {}

    @Override
    public String toString() {
        return StringUtil.simpleClassName(this) + "(usedHeapMemory: " + usedHeapMemory() + "; usedDirectMemory: " + usedDirectMemory() + ')';
    }

    public long usedDirectMemory() {
        return directCounter.value();
    }

    public long usedHeapMemory() {
        return heapCounter.value();
    }

    /**
     * access is not kept; this only runs the private constructor.
     */
    public MemoryStats(MemoryStatsAccess access) {
        this();
    }
}
