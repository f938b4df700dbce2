/*
 * Creates direct buffers for the wrapped g20 at each call: through l65.newUnsafeDirectByteBuf when
 * fk3.hasUnsafe() is true, otherwise as a u55 with the same capacities.
 */
package unnamed;

public final class UnsafeAwareDirectBufAllocator implements z6 {

    private final g20 allocator;

    @Override
    public t allocate(int initialCapacity, int maxCapacity) {
        return fk3.hasUnsafe() ?
                l65.newUnsafeDirectByteBuf(allocator, initialCapacity, maxCapacity, false) :
                new u55(allocator, initialCapacity, maxCapacity, false);
    }

    private UnsafeAwareDirectBufAllocator(g20 alloc) {
        allocator = alloc;
    }

    public UnsafeAwareDirectBufAllocator(g20 alloc, n6 marker) {
        this(alloc);
    }


}
