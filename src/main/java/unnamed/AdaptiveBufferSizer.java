/*
 * Builds one shared table of buffer sizes and turns a minimum, initial and maximum byte count into
 * index bounds within it. newHandle passes those bounds and the raw limits to each new
 * AdaptiveHandle. The constructor checks the three limits, then uses getSizeTableIndex to round
 * the minimum up to a table slot and the initial and maximum down to one.
 */
package unnamed;

import java.util.ArrayList;

public final class AdaptiveBufferSizer extends BaseBufferSizer {
  static final int[] SIZE_TABLE;
  @Deprecated public static final AdaptiveBufferSizer DEFAULT;
  private final int minIndex;
  private final int maxIndex;
  private final int initialIndex;
  private final int minCapacity;
  private final int maxCapacity;

  static {
    // Entries run from 16 to 496 in steps of 16 (31 of them), then powers of two from 512 until
    // the shift overflows to a negative value after 2^30, giving 53 sorted entries.
    ArrayList sizes = new ArrayList();

    for (int i = 16; i < 512; i += 16) {
      sizes.add(i);
    }

    for (int i = 512; i > 0; i <<= 1) {
      sizes.add(i);
    }

    SIZE_TABLE = new int[sizes.size()];

    for (int i = 0; i < SIZE_TABLE.length; i++) {
      SIZE_TABLE[i] = (Integer) sizes.get(i);
    }

    // Created last because the constructor reads SIZE_TABLE, which must already be filled.
    DEFAULT = new AdaptiveBufferSizer();
  }

  public AdaptiveBufferSizer(int minimum, int initial, int maximum) {
    ArgumentChecks.checkPositive(minimum, "minimum");
    if (initial < minimum) {
      ErrorUtils.failArgument(ColorPrinter.withValue(initial, "initial: "));
      throw null;
    } else if (maximum < initial) {
      ErrorUtils.failArgument(ColorPrinter.withValue(maximum, "maximum: "));
      throw null;
    } else {
      // With the defaults 64, 2048 and 65536, all three are table entries, so the indices are 3,
      // 33 and 38.
      int minIndex = getSizeTableIndex(minimum);
      if (SIZE_TABLE[minIndex] < minimum) {
        this.minIndex = minIndex + 1;
      } else {
        this.minIndex = minIndex;
      }

      int maxIndex = getSizeTableIndex(maximum);
      if (SIZE_TABLE[maxIndex] > maximum) {
        this.maxIndex = maxIndex - 1;
      } else {
        this.maxIndex = maxIndex;
      }

      int idx = getSizeTableIndex(initial);
      if (SIZE_TABLE[idx] > initial) {
        this.initialIndex = idx - 1;
      } else {
        this.initialIndex = idx;
      }

      this.minCapacity = minimum;
      this.maxCapacity = maximum;
    }
  }

  // Binary search for the table slot that fits the given size.
  private static int getSizeTableIndex(int size) {
    int i = 0;

    for (int j = SIZE_TABLE.length - 1; i <= j; ) {
      if (j == i) {
        return j;
      }

      // The search returns the smallest slot at least as large as size. For 100 it narrows to k =
      // 5 (96, 112) and returns 6; sizes below 16 give 0.
      int k = i + j >>> 1;
      int a = SIZE_TABLE[k];
      int b = SIZE_TABLE[k + 1];
      if (size > b) {
        i = k + 1;
      } else {
        if (size < a) {
          j = k - 1;
          continue;
        }

        if (size == a) {
          return k;
        }

        return k + 1;
      }
    }

    return i;
  }

  public BufferSizeHandle newHandle() {
    return new AdaptiveHandle(
        this, this.minIndex, this.maxIndex, this.initialIndex, this.minCapacity, this.maxCapacity);
  }

  public AdaptiveBufferSizer() {
    this(64, 2048, 65536);
  }
}
