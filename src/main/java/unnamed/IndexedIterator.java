/*
 * Read-only iterator in which position means two different things. For kinds 0 and 1, it is the
 * index of the next element. For any other kind, it counts the leading elements still to be
 * skipped. The skipping happens lazily, on the first hasNext or next call, not when the iterator
 * is constructed. remove throws for every kind.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropSequence;
import kotlin.sequences.Sequence;

/**
 * One iterator for three sources, chosen by kind. 0 walks a ReadOnlyList, 1 an Object array, and
 * any other value wraps an iterator that first skips position elements.
 * Kotlin stdlib's AbstractList.IteratorImpl, kotlin.jvm.internal.ArrayIterator and DropSequence's iterator.
 */
public class IndexedIterator
implements Iterator,
KMappedMarker {
    public final int kind;
    public int position;
    public final Object source;

    /**
     * Reads the DropSequence's "sequence" and "count" by reflection, iterates the inner sequence
     * and sets position to the count to skip.
     */
    public IndexedIterator(DropSequence collection) {
        this.kind = 2;
        this.source = ((Sequence) Reflect.get(collection, "sequence")).iterator();
        this.position = (Integer) Reflect.get(collection, "count");
    }

    /**
     * Position starts at 0, so iteration begins at the first list or array element.
     */
    public IndexedIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                // Skip the remaining leading elements before answering
                Iterator iterator = (Iterator)this.source;
                // With a count of 2 over a, b, c, the first hasNext drops a and b and returns
                // true, and next then returns c. If the source has fewer elements than the count,
                // the loop stops at the end and hasNext returns false.
                while (this.position > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.position;
                }
                return iterator.hasNext();
            }
            case 1: {
                // Position is compared with the array length, so an index equal to the length
                // means the end.
                return this.position < ((Object[])this.source).length;
            }
            // Case 0 leaves the switch and falls through to the AbstractList size check that
            // follows.
            case 0:
        }
        return this.position < ((AbstractList)this.source).getSize();
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                Iterator iterator = (Iterator)this.source;
                while (this.position > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.position;
                }
                return iterator.next();
            }
            case 1: {
                try {
                    Object[] objectArray = (Object[])this.source;
                    // Post-increment: the element at the old position is returned.
                    int n = this.position;
                    this.position = n + 1;
                    return objectArray[n];
                }
                catch (ArrayIndexOutOfBoundsException exception) {
                    // Restores position so a failed next leaves the iterator unchanged, then
                    // reports the failure through ErrorUtils.reportNoSuchElement.
                    --this.position;
                    ErrorUtils.reportNoSuchElement(exception.getMessage());
                    return null;
                }
            }
            case 0:
        }
        // Kind 0 checks the bound first. Past the end, it calls IteratorUtils.noSuchElement and
        // does not read the list.
        if (this.hasNext()) {
            AbstractList list = (AbstractList)this.source;
            int n = this.position;
            this.position = n + 1;
            return list.get(n);
        }
        IteratorUtils.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
