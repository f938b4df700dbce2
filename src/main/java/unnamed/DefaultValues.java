/*
 * Holds one shared IntValueHolder constant that wraps zero.
 */
package unnamed;

public abstract class DefaultValues {
    public static final IntValueHolder EMPTY = new IntValueHolder(0);
}
