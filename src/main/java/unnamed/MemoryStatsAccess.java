package unnamed;

/**
 * Marker parameter of MemoryStats' second constructor (javac's access token for netty's private
 * UnpooledByteBufAllocatorMetric constructor); it carries nothing.
 */
public final class MemoryStatsAccess {
}
