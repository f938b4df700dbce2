/*
 * Computes one long from a size, flags and a layout direction.
 */
package unnamed;

public interface LongCombiner {
    long combine(long size, long defaultFlags, LayoutDirection layoutDirection);
}
