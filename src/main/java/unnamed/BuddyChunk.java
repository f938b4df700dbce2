package unnamed;

/**
 * Buddy allocator over the delegate's capacity in 32768-byte pages, kept as an implicit binary
 * tree in an array with the root at index 1 and children of node i at 2i and 2i+1.
 */
public final class BuddyChunk extends AbstractChunk implements ChunkReservoir {
    /**
     * Bits needed for a page index up to 65535: 16, so a packed entry is (sizeExponent << 16) |
     * pageIndex.
     */
    private static final int PACK_SIZE_SHIFT = 32 - Integer.numberOfLeadingZeros(65535);
    private final FreeListStorage freeList;
    // each byte:
    // - bit 7: whether the segment is in use
    // - bit 6: whether either of the children are in use (if this is a leaf, it is irrelevant)
    // - bits 0-5: size exponent, so actual size is 32768 << exponent
    private final byte[] buddies;
    private final int freeListCapacity;

    public BuddyChunk(ChunkSource delegate, AllocatorConfig config) {
        super(delegate, config);
        // Page count should be a power of two: the tree shape and the root exponent taken from
        // trailing zeros both assume it.
        int pageCount = delegate.capacity() / 32768;
        this.freeListCapacity = pageCount;
        int maxSizeExponent = Integer.numberOfTrailingZeros(pageCount);
        this.freeList = new FreeList(pageCount, -1);
        buddies = new byte[pageCount << 1];
        // fill the tree level by level, starting at the root (index 1), with each node's size exponent
        int sizeExponent = 0;
        int elementsAtLayer = 1;
        // Leaves get exponent 0 from the array's default, so the loop stops once the exponent
        // reaches 0 and never writes them.
        for (int i = 1; maxSizeExponent > 0; ++i) {
            buddies[i] = (byte) maxSizeExponent;
            if (++sizeExponent == elementsAtLayer) {
                elementsAtLayer <<= 1;
                maxSizeExponent--;
                sizeExponent = 0;
            }
        }
    }

    /**
     * Depth-first, left child before right, so the lowest free offset that fits is taken. Returns
     * the byte offset or -1, and marks the chosen node in use and its ancestors as split.
     */
    private int chooseFirstFreeBuddy(int segIndex, int segSize, int segOffset) {
        // check if the segment is available (not in use + not any of its children in use)
        final byte[] buddies = this.buddies;
        while (segIndex < buddies.length) {
            byte buddy = buddies[segIndex];
            int thisSegSize = 32768 << (buddy & 0b111111);
            if (thisSegSize < segSize) {
                // too small to hold the requested size
                break;
            }
            // Only bit 7 survives this mask after sign extension, so a node with children in use
            // can still be descended.
            if ((buddy & 0b11111111111111111111111110000000) != 0) { // the segment itself is in use
                break;
            }
            // A split node of the exact size cannot be taken whole, so the search descends, finds
            // children too small and returns -1.
            if (thisSegSize == segSize && (buddy & 0b1000000) == 0) { // not split and not in use
                buddies[segIndex] = (byte) (buddy | 0b11111111111111111111111110000000);
                return segOffset;
            }
            int childIndex = segIndex << 1;
            int found = chooseFirstFreeBuddy(childIndex, segSize, segOffset/*left*/);
            if (found != -1) {
                // we've reserved the segment in the child, mark off that this is split
                buddies[segIndex] |= 0b1000000;
                return found;
            }
            // go to the right buddy
            segIndex = childIndex + 1;
            segOffset += thisSegSize >> 1;
        }
        return -1;
    }

    /**
     * Returns true when some ancestor must stay marked as split. Throws if the node of the given
     * size on the path does not start at the given offset.
     */
    private boolean unreserveMatchingBuddy(int segIndex, int segSize, int index, int segOffset) {
        final byte[] buddies = this.buddies;
        if (buddies.length <= segIndex) { // we've gone through the entire tree without finding it
            return false;
        }
        byte b = buddies[segIndex];
        int thisSegSize = 32768 << (b & 0b111111);
        if (thisSegSize == segSize) {
            if (segOffset != index) {
                throw new IllegalStateException("The intended segment was not found at index " + segIndex + ", for size " + segSize + " and offset " + index);
            }
            // mark as free
            buddies[segIndex] = (byte) (b & 0b111111);
            return false;
        }
        int secondOffset = segOffset + (thisSegSize >> 1);
        boolean processedTop;
        // index of the buddy of the child that was descended into
        int childIndex;
        if (index < secondOffset) {
            int leftIndex = segIndex << 1;
            processedTop = unreserveMatchingBuddy(leftIndex, segSize, index, segOffset);
            childIndex = leftIndex + 1;
        } else {
            childIndex = segIndex << 1;
            processedTop = unreserveMatchingBuddy(childIndex + 1, segSize, index, secondOffset);
        }
        // Unset the 0b1000000 bit when the child below is free again and its buddy is not used either
        if (!processedTop) {
            byte newByte = buddies[childIndex];
            // True only when bits 6 and 7 are clear, meaning the buddy is neither in use nor
            // split.
            if ((newByte & 0b111111) == newByte) { // neither of the buddies are used
                buddies[segIndex] &= 0b111111;
                return false;
            }
        }
        return true;
    }

    /**
     * Frees a packed entry. With exponent 2 and page 5, the segment is 131072 bytes at offset
     * 163840.
     */
    public void accept(int packed) {
        int sizeExponent = packed >> PACK_SIZE_SHIFT;
        int segSize = 32768 << sizeExponent;
        int pageIndex = ((1 << PACK_SIZE_SHIFT) - 1) & packed;
        int offset = pageIndex * 32768;
        unreserveMatchingBuddy(1/*root*/, segSize, offset, 0);
        allocatedBytes -= segSize;
    }

    @Override
    public boolean hasUnprocessedFreelistEntries() {
        return !((FreeList) freeList).isEmpty();
    }

    @Override
    public void processFreelistEntries() {
        ((FreeList) freeList).drain(freeListCapacity, this);
    }

    @Override
    public boolean readInitInto(ChunkInitializer initializer, int sizeClassIndex, int normalizedCapacity, int numBytes) {
        // Freed segments wait in the free list, so they are returned to the tree before searching,
        // or space would look taken.
        if (!((FreeList) freeList).isEmpty()) {
            ((FreeList) freeList).drain(freeListCapacity, this);
        }
        int offset = chooseFirstFreeBuddy(1/*root*/, normalizedCapacity, 0);
        if (offset == -1) {
            return false;
        }
        retain();
        try {
            initializer.init(delegate, this, 0, 0, offset, sizeClassIndex, normalizedCapacity, numBytes);
            allocatedBytes += normalizedCapacity;
            return true;
        } catch (Throwable t) {
            unreserveMatchingBuddy(1/*root*/, normalizedCapacity, offset, 0);
            release();
            throw t;
        }
    }

    @Override
    public void releaseSegment(int segOffset, int segSize) {
        // Only queues the segment and drops the reference. The tree is updated later, when the
        // free list is drained.
        int pageIndex = segOffset / 32768;
        int pageCount = segSize / 32768;
        int sizeExponent = Integer.numberOfTrailingZeros(pageCount);
        int packed = (sizeExponent << PACK_SIZE_SHIFT) | pageIndex;

        ((FreeList) freeList).offer(packed);

        release();
    }

    @Override
    public int remainingCapacity() {
        // Drains first so pending frees are counted as remaining capacity.
        if (!((FreeList) freeList).isEmpty()) {
            ((FreeList) freeList).drain(freeListCapacity, this);
        }
        return super.remainingCapacity();
    }

    @Override
    public String toString() {
        int capacity = delegate.capacity();
        return "BuddyChunk[capacity: " + capacity + ", remaining: " + (capacity - allocatedBytes) + ", free list: " + ((FreeList) freeList).size() + ']';
    }
}
