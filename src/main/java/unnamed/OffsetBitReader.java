/*
 * One class fills two unrelated roles that share offset, depth and target. As an Applier it
 * forwards every call to the Applier held in target, adding offset to indices only while depth,
 * which down raises and up lowers, is zero. As a bit reader, target is a byte array, offset is the
 * current byte index, and depth is the number of bits already consumed from that byte, 0 to 7
 * between calls. readBits advances offset and depth, and bitsRemaining is derived from them.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

/**
 * Applier that shifts indices by a fixed offset while at the top level,
 * also usable as a reader of bits from a byte array.
 */
public final class OffsetBitReader implements Applier {
    /**
     * Index shift in the Applier role; byte index in the reader role.
     */
    public int offset;
    /**
     * Nesting below the top level in the Applier role; consumed bits of the current byte in the
     * reader role.
     */
    public int depth;
    public Object target;

    public OffsetBitReader() {
        this.target    = new OffsetBitReader[256];
        this.offset = 0;
        this.depth  = 0;
    }

    @Override public void insertTopDown(int index, Object structureType) {
        ((Applier) this.target).insertTopDown(index + (this.depth == 0 ? this.offset : 0), structureType);
    }

    @Override public void down(Object structureType) {
        this.depth = this.depth + 1;
        ((Applier) this.target).down(structureType);
    }

    @Override public void clear() {
        ((Applier) this.target).clear();
    }

    @Override public void move(int nestingDepth, int index, int currState) {
        // The first two arguments are both shifted, and the third is passed unchanged.
        int offset2 = this.depth == 0 ? this.offset : 0;
        ((Applier) this.target).move(nestingDepth + offset2, index + offset2, currState);
    }

    /**
     * Only the first argument is shifted; the second is passed through.
     */
    @Override public void remove(int nestingDepth, int index) {
        ((Applier) this.target).remove(nestingDepth + (this.depth == 0 ? this.offset : 0), index);
    }

    @Override public void up() {
        // An up without a matching down is reported through
        // ComposerKt.composeImmediateRuntimeError.
        if (this.depth <= 0) {
            ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
        }
        this.depth = this.depth - 1;
        ((Applier) this.target).up();
    }

    @Override public void insertBottomUp(int index, Object currState) {
        ((Applier) this.target).insertBottomUp(index + (this.depth == 0 ? this.offset : 0), currState);
    }

    @Override public Object getCurrent() {
        return ((Applier) this.target).getCurrent();
    }

    @Override public void apply(Function2 listener, Object channelUpdate) {
        ((Applier) this.target).apply(listener, channelUpdate);
    }

    /**
     * Reader over the given bytes, starting at bit 0 of byte 0.
     */
    public OffsetBitReader(byte[] target) {
        this.target  = target;
    }

    public OffsetBitReader(int offset, int depth, Object target) {
        this.offset = offset;
        this.depth  = depth;
        this.target = target;
    }

    /**
     * Leaves target null and both offset and depth at zero.
     */
    public OffsetBitReader(int ignored) {}

    public int bitsRemaining() {
        Object arr  = this.target;
        // Example: 3 bytes with offset 1 and depth 5 leave (3 - 1) * 8 - 5 = 11 bits.
        return (((byte[]) arr).length - this.offset) * 8 - this.depth;
    }

    /**
     * Reads size bits, most significant first, and returns them right-aligned. size must be 1 to
     * 32 and no more than bitsRemaining, or an IllegalArgumentException carries the size. Example:
     * from the start of bytes 0xAB, 0xCD, readBits(12) gives 0xABC and leaves offset 1 and depth
     * 4. A 32-bit read can come back negative.
     */
    public int readBits(int size) {
        Object arr;
        int res = 0;
        if (size <= 0 || size > 32 || size > this.bitsRemaining()) {
            throw new IllegalArgumentException(String.valueOf(size));
        }
        // This first finishes the partly read byte. Shifts bind tighter than &, so the mask is
        // (255 >> shift2) << shift1, which is toRead one-bits just below the consumed bits. With
        // depth 3 and size 2 the mask is 0b00011000, and the result is then shifted down by 3.
        if (this.depth > 0) {
            int remainingBits = 8 - this.depth;
            int toRead  = size < remainingBits ? size : remainingBits;
            int shift1 = remainingBits - toRead;
            int shift2 = 8 - toRead;

            arr = this.target;
            res   = ((byte[])arr)[this.offset] & 255 >> shift2 << shift1;
            res   = res >> shift1;

            size -= toRead;
            this.depth = this.depth + toRead;

            // A fully consumed byte moves the reader to the next one, so the steps below start
            // byte-aligned.
            if (this.depth == 8) {
                this.depth  = 0;
                this.offset = this.offset + 1;
            }
        }
        if (size > 0) {
            // Whole bytes are appended eight bits at a time, and & 255 drops the sign extension of
            // byte.
            while (size >= 8) {
                arr = this.target;

                int value = ((byte[])arr)[this.offset];
                res <<= 8;
                res |= value & 255;

                this.offset = this.offset + 1;
                size -= 8;
            }
            // Leftover bits come from the top of the next byte. That byte stays current, with
            // depth set to the number of bits taken.
            if (size > 0) {
                int shift1 = 8 - size;

                arr = this.target;
                int value = ((byte[])arr)[this.offset];
                value   &= 255 >> shift1 << shift1;
                res   <<= size;
                res   |= value >> shift1;

                this.depth = this.depth + size;
            }
        }
        return res;
    }
}
