/*
 * Map from int keys to objects held in two parallel arrays, sorted by key over their first size
 * slots. Lookups use binary search, and inserts shift the tail right by one. Slots holding the
 * DELETED marker shared with SparseArrayCompat count as absent and are reused by put, but this
 * class never writes the marker itself.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class SparseObjectArray implements Cloneable {
    /**
     * Count of live slots. Indices from size up to keys.length are spare capacity.
     */
    public int size;
    public int[] keys;
    public Object[] values;
    /** The real SparseArrayCompat's private DELETED marker, read by reflection. */
    private static final Object DELETED = Reflect.get(Reflect.type("androidx.collection.SparseArrayCompatKt"), null, "DELETED");

    /**
     * initialCapacity is ignored. The loop finds the smallest (1 << i) - 12 that is at least 40,
     * which is 52 at i = 6, so both arrays start with 13 slots.
     */
    public SparseObjectArray(int initialCapacity) {
        int capacity = 40; // leastCapacity

        for (int i = 4; i < 32; i++) {
            boolean b = capacity <= ((1 << i) - 12);

            if (b) {
                capacity = (1 << i) - 12;
                break;
            }
        }

        this.keys = new int[(capacity / 4)];
        this.values = new Object[(capacity / 4)];
    }

    /**
     * The key and value arrays are copied, so the two maps can change independently. The value
     * objects themselves are still shared.
     */
    @Override
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray clone;
            clone = (SparseObjectArray) super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A slot holding DELETED returns null, the same as a missing key.
     */
    public final Object get(int key) {
        int i = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            Object[] objArr = this.values;
            if (objArr[i] != DELETED) {
                return objArr[i];
            }
        }
        return null;
    }

    public final void put(int key, Object value) {
        int binarySearch = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (binarySearch >= 0) {
            this.values[binarySearch] = value;
        } else {
            int i = ~binarySearch;
            // The insertion point i is reused without shifting when it lands inside the array on a
            // DELETED slot.
            if (i >= this.size || this.values[i] != DELETED) {

                // The arrays grow before the shift so there is room for it. For example, a full
                // array of 13 needs (13 + 1) * 4 = 56, which rounds up to 116, giving 29 slots.
                if (this.size >= this.keys.length) {
                    int newCapacity = (this.size + 1) * 4;
                    for (int i2 = 4; i2 < 32; i2++) {
                        boolean b = newCapacity <= ((1 << i2) - 12);

                        if (b) {
                            newCapacity = (1 << i2) - 12;
                            break;
                        }
                    }

                    int[] iArr = this.keys;
                    this.keys = Arrays.copyOf(iArr, newCapacity / 4);
                    this.values = Arrays.copyOf(this.values, newCapacity / 4);
                }

                // Moves the entries at positions i through size - 1 one place right, which opens
                // slot i and keeps the keys sorted.
                int i3 = this.size - i;
                if (i3 != 0) {
                    int[] iArr2 = this.keys;
                    int i4 = i + 1;
                    ArraysKt.copyInto(iArr2, iArr2, i4, i, this.size);
                    Object[] objArr = this.values;
                    ArraysKt.copyInto(objArr, objArr, i4, i, this.size);
                }
                this.keys[i] = key;
                this.values[i] = value;
                this.size++;

            } else {

                this.keys[i] = key;
                this.values[i] = value;

            }
        }
    }

    /**
     * The bound checked is the array length, not size, so an index in the spare capacity returns
     * that slot's content instead of throwing.
     */
    public final Object valueAt(int index) {
        if (index >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int length = this.size;
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }

            Object key = this.keys[i];
            sb.append(key);
            sb.append('=');

            Object valueAt = valueAt(i);
            // A map that contains itself prints as "(this Map)" to avoid endless recursion.
            if (valueAt != this) {
                obj = valueAt;
            } else {
                obj = "(this Map)";
            }

            sb.append(obj);
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
