/*
 * Open-addressing hash set that stores elements in a slot array and keeps control bytes packed
 * eight to a long, where a byte below 0x80 marks a full slot and holds seven bits of that
 * element's hash. contains hashes the value and scans eight control bytes at a time, checking
 * candidate slots for equality until it finds the value or reaches a group with a free byte.
 * equals, hashCode and toString share one walk over the control words: it skips any word with no
 * full slot and visits the full slots in slot order.
 */
package unnamed;

public abstract class AbstractHashSet {
    /**
     * Control bytes, eight per long, with byte i held in bits 8*(i%8) to 8*(i%8)+7 of word i/8;
     * the walks below never start a group at the last word.
     */
    public long[] controls;

    /**
     * Elements, indexed by the same slot number as their control byte; only slots whose control
     * byte is below 0x80 are read as elements.
     */
    public Object[] slots;

    /**
     * Slot indices wrap with a bitwise AND, so every computed slot falls between 0 and mask.
     */
    public int mask;

    public int size;

    public final boolean contains(Object value) {
        // A null value hashes as 0; multiplying by the odd constant mixes the bits before the
        // spread.
        int hash = (value != null ? value.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16; // spread the hash bits
        // The low seven bits are what a full control byte stores, and the bits above them pick the
        // first slot; spread 0x1234 gives probeHash 0x34 and start slot 0x24 & mask.
        int probeHash = spread & 0x7f;
        int mask = this.mask;
        int curSlot = spread >>> 7 & mask;
        // Grows by 8 for each missed group, so successive groups start 8, 24 and 48 slots after
        // the first, wrapping at mask.
        int step = 0;
        while (true) {
            long[] controls = this.controls;
            int wordIndex = curSlot >> 3;
            // For example, curSlot 13 gives word 1 and shift 40.
            int shift = (curSlot & 7) << 3;
            // Java uses only six bits of a long shift count, so at shift 0 the next word would be
            // shifted by 64, which is no shift at all; the -(long) shift >> 63 term is 0 then and
            // all ones otherwise, so the next word is dropped for an aligned group.
            long low = controls[wordIndex] >>> shift;
            // a group of eight control bytes starting at curSlot
            long group = controls[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Copying probeHash into every byte and XOR-ing it with the group leaves a zero byte
            // wherever a control byte equals probeHash.
            long diff = probeHash * 72340172838076673L ^ group;
            // bytes equal to probeHash get their high bit set
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The lowest flagged byte's position (trailing zeros divided by 8) is added to
                    // curSlot and wrapped; 23 trailing zeros give byte 2, so the slot is curSlot +
                    // 2.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + curSlot & mask;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                    // the stored element.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(slots[slot], value)) {
                        matches &= matches - 1L; // clear the lowest match
                        continue;
                    }
                } else {
                    // no empty slot in this group: probe the next one
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Only a byte with its high bit set and bit 1 clear ends the search, so a
                        // group without one sends the probe on by the growing step.
                        step += 8;
                        curSlot = curSlot + step & mask;
                        break;
                    }
                    // A group that has such a byte but no matching element ends the search with a
                    // miss.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }


    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Sizes are compared before any lookup, so sets of different sizes never reach the element
        // loop.
        if (!(other instanceof AbstractHashSet)) return false;
        AbstractHashSet that = (AbstractHashSet) other;

        // Once the sizes match, finding each of this set's full slots in the other set shows that
        // both hold the same elements.
        if (that.size != this.size) return false;

        Object[] slots = this.slots;
        long[] controls = this.controls;
        // With three control words, groups 0 and 1 are scanned, 8 and 7 bytes long, which covers
        // slots 0 to 14.
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controls[group];
                // skip groups whose slots are all unused
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The skip test above equals 0x8080808080808080 only when every byte has its
                    // high bit set and bit 0 clear, so no slot in the word is full. count is 8
                    // before lastGroup, where ~(group - lastGroup) >>> 31 is 0, and 7 at
                    // lastGroup, where ~0 >>> 31 is 1.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // a control byte below 0x80 marks a full slot
                        if ((0xffL & word) < 128L && !that.contains(slots[(group << 3) + j])) {
                            return false;
                        }
                        // Brings the next control byte into the low eight bits for the next j.
                        word >>= 8;
                    }
                    // Only lastGroup has a short count, so the walk ends once it has been scanned.
                    if (count != 8) {
                        return true;
                    }
                }
                // Reached when lastGroup's word was skipped because none of its slots is full.
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }

        // With fewer than two control words there is no group to scan, so two sets of equal size
        // are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from mask and size, then adds element hashes over the same walk that equals uses.
        int hash = mask * 31 + size;
        Object[] slots = this.slots;
        long[] controls = this.controls;
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controls[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            Object element = slots[(group << 3) + j];
                            // An element equal to the set itself is left out, so a set that
                            // contains itself does not recurse into its own hashCode; a null
                            // element adds 0.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(element, this)) { // hashcode of set is the sum of the element hashcodes
                                hash += element != null ? element.hashCode() : 0;
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Each element's text comes from an ElementPrinter built with this set; the texts are
        // joined with ", " inside brackets in slot order, as in "[a, b]".
        final ElementPrinter elementPrinter = new ElementPrinter(this);
        StringBuilder sb = new StringBuilder("[");
        Object[] slots = this.slots;
        long[] controls = this.controls;
        int lastGroup = controls.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int printed = 0;
            while (true) {
                long word = controls[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & word) < 128L) {
                            Object element = slots[(group << 3) + j];
                            if (printed == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (printed != 0) {
                                sb.append(", ");
                            }
                            sb.append((CharSequence) elementPrinter.invoke(element));
                            printed++;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
