/*
 * Mutable int box; callers read and write index directly.
 */
package unnamed;

/** A state holding an index (kind 17 of {@link ObjectProvider} starts it at 0). */
public final class IndexedState {
    public int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
