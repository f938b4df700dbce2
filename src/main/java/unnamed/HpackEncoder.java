/*
 * HPACK header compression for HTTP/2. encodeHeaders writes each header into out, either as an
 * index into the static or dynamic table or as a literal, using encodeInteger for prefixed
 * integers and writeString for raw or Huffman-coded strings. Literals with incremental indexing
 * are added to the dynamic table through insertEntry, which calls evictEntries to keep the total
 * hpackSize within maxDynamicTableSize. The dynamic table fills a circular-free array from the end
 * toward the front, so the newest entry sits at headIndex + 1 and the oldest at the last slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * Live entries occupy slots headIndex + 1 through length - 1, newest first.
     */
    public HeaderField[] dynamicTable;
    public int entryCount;

    /**
     * Holds the lowest size seen since the last table-size update was written, and is reset to
     * Integer.MAX_VALUE once written.
     */
    public int smallestTableSizeSeen;
    public int maxDynamicTableSize;

    public final DataBuffer out;

    public boolean tableSizeChangePending;
    public int dynamicTableSize;

    /**
     * Next free slot; each insert writes here and then moves it one slot toward the front.
     */
    public int headIndex;

    public final void insertEntry(HeaderField entry) {
        int entrySize = entry.hpackSize;
        int availableSpace = this.maxDynamicTableSize;
        if (entrySize > availableSpace) {
            // An entry larger than the whole table clears it
            Preconditions2.fillNulls(0, this.dynamicTable.length, this.dynamicTable);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
        } else {
            int index = this.dynamicTableSize;
            // Frees just enough room for the new entry. For example, with 4000 bytes used, a
            // 200-byte entry and a 4096 maximum, 104 bytes must go. A non-positive amount evicts
            // nothing.
            this.evictEntries(index + entrySize - availableSpace);
            index = this.entryCount + 1;
            // When full, the array doubles and the old entries are copied into the upper half.
            // This keeps their order at the end of the array: growing from 8 to 16 slots puts them
            // at 8..15 with headIndex 7.
            if (index > this.dynamicTable.length) {
                HeaderField[] newTable = new HeaderField[this.dynamicTable.length * 2];
                System.arraycopy(this.dynamicTable, 0, newTable, this.dynamicTable.length, this.dynamicTable.length);
                this.headIndex = this.dynamicTable.length - 1;
                this.dynamicTable = newTable;
            }

            index = this.headIndex--;
            this.dynamicTable[index] = entry;
            ++this.entryCount;
            this.dynamicTableSize += entrySize;
        }

    }

    /**
     * Removes entries from the oldest end until at least bytesToEvict bytes are gone. bytesFreed
     * counts entries removed, not bytes. The survivors are then shifted toward the end by that
     * count and the vacated front slots are nulled.
     */
    public final void evictEntries(int bytesToEvict) {
        int bytesFreed = 0;
        if (bytesToEvict > 0) {
            for(int j = this.dynamicTable.length - 1; j >= this.headIndex && bytesToEvict > 0; --j) {
                HeaderField entry = this.dynamicTable[j];

                bytesToEvict -= entry.hpackSize;
                this.dynamicTableSize -= this.dynamicTable[j].hpackSize;
                --this.entryCount;
                ++bytesFreed;
            }

            System.arraycopy(this.dynamicTable, this.headIndex + 1, this.dynamicTable, this.headIndex + 1 + bytesFreed, this.entryCount);
            Arrays.fill(this.dynamicTable, this.headIndex + 1, this.headIndex + 1 + bytesFreed, null);
            this.headIndex += bytesFreed;
        }
    }

    /**
     * Sums the Huffman code lengths in bits first, so the string is Huffman-coded only when that
     * saves space.
     */
    public final void writeString(ByteBlock data) {
        int[] codes = HuffmanTable.codes;
        int dataSize = data.size();
        long value = 0L;
        int i = 0;
        long totalBits = 0L;
        for (int j = 0; j < dataSize; j++) {
            byte b = data.getByte(j);
            byte[] shared = ByteArrays.shared;
            totalBits += (long) HuffmanTable.codeLengths[b & 0xff];
        }
        int length = data.size();
        DataBuffer out = this.out;
        // Huffman-encode only when that is shorter than the raw bytes
        if ((int) (totalBits + 7L >> 3) < length) {
            DataBuffer huffmanBuffer = new DataBuffer();
            int[] huffmanCodes = HuffmanTable.codes;
            int count = data.size();
            int bitCount = 0;

            for(; i < count; ++i) {
                byte b = data.getByte(i);
                byte[] shared = ByteArrays.shared;
                int index = b & 0xff;
                int code = HuffmanTable.codes[index];
                byte numBits = HuffmanTable.codeLengths[index];
                // Appends each code to a bit accumulator. Only the low bitCount bits are still
                // pending, and whole bytes are emitted from the top of them.
                value = value << numBits | code;
                bitCount += numBits;

                while(bitCount >= 8) {
                    bitCount -= 8;
                    huffmanBuffer.writeByte((int) (value >> bitCount));
                }
            }

            if (bitCount > 0) {
                // Pads the last partial byte with 1 bits. With 3 bits pending, the value is
                // shifted left 5 and ORed with 31.
                huffmanBuffer.writeByte((int) (value << 8 - bitCount | 255L >>> bitCount));
            }

            ByteBlock huffman = huffmanBuffer.readByteBlock(huffmanBuffer.size);
            // The length is written with a 7-bit prefix and the 0x80 flag, which marks the string
            // as Huffman-coded. The raw path uses flag 0.
            this.encodeInteger(huffman.size(), 127, 128);
            out.write(huffman);
            return;
        }
        this.encodeInteger(data.size(), 127, 0);
        out.write(data);

    }

    public final void encodeHeaders(ArrayList headerBlock) {
        // If the table shrank below its current maximum since the last block, that minimum is sent
        // first, then the current maximum. Both use a 5-bit prefix with the 0x20 flag.
        if (this.tableSizeChangePending) {
            int smallest = this.smallestTableSizeSeen;
            if (smallest < this.maxDynamicTableSize) {
                this.encodeInteger(smallest, 31, 32);
            }

            this.tableSizeChangePending = false;
            this.smallestTableSizeSeen = Integer.MAX_VALUE;
            this.encodeInteger(this.maxDynamicTableSize, 31, 32);
        }

        int size = headerBlock.size();

        for (int k = 0; k < size; k++) {
            HeaderField headerField = (HeaderField) headerBlock.get(k);
            ByteBlock name = headerField.name.normalized();
            ByteBlock value = headerField.value;
            // The map gives the zero-based position of the first static entry with this name, and
            // +1 turns it into the 1-based HPACK index.
            Integer staticIndexByName = (Integer) HpackTables.nameToFirstIndex.get(name);
            int staticIndex;
            int nameIndex;
            if (staticIndexByName != null) {
                int firstIndex = staticIndexByName;
                staticIndex = firstIndex + 1;
                // Static indexes 2..7 are the names that have two consecutive entries in the
                // standard static table. Both values are checked. For example, :method POST starts
                // at index 2 (GET), fails there, matches the next entry and becomes index 3.
                if (2 <= staticIndex && staticIndex < 8) {
                    HeaderField[] staticTable = HpackTables.staticTable;
                    if (ObjUtils.areEqual(staticTable[firstIndex].value, value)) {
                        nameIndex = staticIndex;
                    } else if (ObjUtils.areEqual(staticTable[staticIndex].value, value)) {
                        firstIndex += 2;
                        nameIndex = staticIndex;
                        staticIndex = firstIndex;
                    } else {
                        nameIndex = staticIndex;
                        staticIndex = -1;
                    }
                } else {
                    nameIndex = staticIndex;
                    staticIndex = -1;
                }
            } else {
                nameIndex = -1;
                staticIndex = -1;
            }

            if (staticIndex == -1) {
                // Scans the dynamic table from newest to oldest. An entry's index is its distance
                // from headIndex plus the static table length, so the newest entry is static
                // length + 1.
                int i = this.headIndex + 1;
                int limit = this.dynamicTable.length;
                for (; i < limit; i++) {
                    HeaderField candidate = this.dynamicTable[i];
                    if (ObjUtils.areEqual(candidate.name, name)) {
                        HeaderField sameEntry = this.dynamicTable[i];
                        if (ObjUtils.areEqual(sameEntry.value, value)) {
                            int offset = i - this.headIndex;
                            staticIndex = HpackTables.staticTable.length + offset;
                            break;
                        }

                        // Keeps the first name-only match unless the static table already supplied
                        // a name index.
                        if (nameIndex == -1) {
                            nameIndex = i - this.headIndex + HpackTables.staticTable.length;
                        }
                    }
                }
            }

            if (staticIndex != -1) {
                // Indexed header field: a 7-bit prefix with the 0x80 flag.
                this.encodeInteger(staticIndex, 127, 128);
            } else if (nameIndex == -1) {
                // Literal with incremental indexing and a new name: the byte 0x40 (name index 0)
                // is followed by the name and value strings, and the header is then added to the
                // dynamic table.
                this.out.writeByte(64);
                this.writeString(name);
                this.writeString(value);
                this.insertEntry(headerField);
            } else {
                ByteBlock pseudoPrefix = HeaderField.pseudoPrefix;
                // Pseudo headers other than this one are written without indexing
                if (name.rangeEquals(0, pseudoPrefix, pseudoPrefix.size()) && !ObjUtils.areEqual(HeaderField.indexablePseudoHeader, name)) {
                    // Literal without indexing: a 4-bit prefix with no flag, and the table is not
                    // changed.
                    this.encodeInteger(nameIndex, 15, 0);
                    this.writeString(value);
                } else {
                    // Literal with incremental indexing on an indexed name: a 6-bit prefix with
                    // the 0x40 flag, after which the header enters the table.
                    this.encodeInteger(nameIndex, 63, 64);
                    this.writeString(value);
                    this.insertEntry(headerField);
                }
            }
        }
    }

    /**
     * HPACK prefixed integer: value is the prefix maximum (2^N - 1) and mask holds the flag bits.
     * For example, 1337 with a 5-bit prefix writes 31|mask, then 1306 splits into 154 (128 | 26)
     * and 10.
     */
    public final void encodeInteger(int i, int value, int mask) {
        DataBuffer out = this.out;
        if (i < value) {
            out.writeByte(i | mask);
            return;
        }
        out.writeByte(mask | value);

        for(i -= value; i >= 128; i >>>= 7) {
            out.writeByte(128 | i & 127);
        }

        out.writeByte(i);
    }

    /**
     * Starts with 8 slots, all free, and headIndex at the last one. The table limit is the HPACK
     * default of 4096 bytes.
     */
    public HpackEncoder(DataBuffer out) {
        this.out = out;
        this.smallestTableSizeSeen = Integer.MAX_VALUE;
        this.maxDynamicTableSize = 4096;
        this.dynamicTable = new HeaderField[8];
        this.headIndex = 7;
    }
}
