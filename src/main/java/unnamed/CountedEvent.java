/*
 * AdapterUtils subclass that adds one mutable long count.
 */
package unnamed;

public final class CountedEvent extends AdapterUtils {
    public long count;
}
