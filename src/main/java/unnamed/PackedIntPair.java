/*
 * Value type holding two 32-bit ints packed in one long, the high half first, with static helpers
 * that add, subtract, compare, rebuild and print packed values without unpacking into objects.
 */
package unnamed;

public final class PackedIntPair {
    public final long bits;

    public PackedIntPair(long packed) {
        this.bits = packed;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedIntPair) {
            long otherBits = ((PackedIntPair) o).bits;
            if (this.bits == otherBits) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        return formatPacked(this.bits);
    }

    
    /**
     * Flag bit 1 keeps the high half of packed and flag bit 2 keeps the low half; an unset bit
     * takes the matching default. Example: packed (3, 4), flags 1, defaults 9 and 9 gives (3, 9).
     */
    public static long withHalves(int defaultHigh, int defaultLow, int flags, long packed) {
        int high;
        if ((flags & 1) != 0) {
            high = (int) (packed >> 32);
        } else {
            high = defaultHigh;
        }

        int low;
        if ((flags & 2) != 0) {
            low = (int) (packed & 0xffffffffL);
        } else {
            low = defaultLow;
        }

        // Masking low stops sign extension: without it, a low half of -1 would fill the high 32
        // bits with ones.
        return (long) low & 0xffffffffL | (long) high << 32;
    }

    public static final boolean equalPacked(long a, long b) {
        return a == b;
    }

    public static final long subtractPacked(long a, long b) {
        // Each half is subtracted as a separate int, so overflow wraps inside its own half and
        // never borrows across halves. Example: (1, 0) minus (0, 1) gives (1, -1).
        return (long) ((int) (a >> 32) - (int) (b >> 32)) << 32
                | ((int) (a & 0xFFFFFFFFL) - (int) (b & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
    }

    
    public static final long addPacked(long a, long b) {
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32
                | ((int) (a & 0xFFFFFFFFL) + (int) (b & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
    }

    public static String formatPacked(long packed) {
        // Prints as "(high, low)", for example "(3, 4)".
        return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xFFFFFFFFL) + ')';
    }
}
