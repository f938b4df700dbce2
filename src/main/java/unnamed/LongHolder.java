/*
 * Mutable long box; callers read and write value directly.
 */
package unnamed;

/** A holder of a long (kinds 25 and 26 of {@link ObjectProvider} start it at 0). */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
