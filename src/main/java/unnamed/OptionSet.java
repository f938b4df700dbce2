/*
 * An immutable holder of three option values and a bit mask. It applies no defaults itself, so
 * whoever reads it has to check the mask bits.
 */
package unnamed;

/** A set of options: the three given ones, and each one whose bit is set in the mask falls back to its default (kind 28 of {@link ObjectProvider} sets all 15). */
public final class OptionSet {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int defaults;

    public OptionSet(Object first, Object second, Object third, int defaults) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.defaults = defaults;
    }
}
