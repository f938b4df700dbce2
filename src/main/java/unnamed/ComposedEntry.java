/*
 * Holds one entry of a parent group: its key, its value, a mutable index and an optional attached
 * curve.
 */
package unnamed;

public final class ComposedEntry {
    public final EntryGroup owner;
    public final Object key;
    public final Object value;
    public int index;
    public EasingCurve attachment;

    public ComposedEntry(EntryGroup parent, int index, Object key, Object value) {
        this.owner = parent;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
