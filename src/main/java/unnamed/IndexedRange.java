/*
 * Names one group in a SlotStore by its index and by the store version seen at creation. Iterating
 * it yields the groups nested under that group, and it checks first that the store's version has
 * not changed.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedRange implements GroupNode, Iterable<GroupNode>, IteratorMarker {
    public final int expectedModCount;
    public final int index;
    public final SlotStore owner;

    public IndexedRange(SlotStore slotStore, int i, int i2) {
        this.owner = slotStore;
        this.index = i;
        this.expectedModCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedRange) {
            IndexedRange other = (IndexedRange) obj;
            // Two ranges are equal only for the same store instance, index and version; hashCode
            // leaves out the version, which keeps it consistent with equals.
            return other.index == this.index && other.expectedModCount == this.expectedModCount && other.owner == this.owner;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode() * 31 + this.index;
    }

    @Override
    public final Iterator<GroupNode> iterator() {
        SlotStore slotStore = this.owner;
        // Any version change since this range was created is reported through
        // SlotErrors.concurrentModification.
        if (slotStore.version != this.expectedModCount) {
            SlotErrors.concurrentModification();
        }
        int i = this.index;
        slotStore.checkGroup(i);
        // each group occupies five ints; slot 3 holds the group size
        return new GroupIterator(slotStore, i + 1, slotStore.groups[i * 5 + 3] + i);
    }
}
