/*
 * ListIterator over a list whose cursor follows one of two conventions picked by mode. In mode 1
 * the cursor is the index of the next element, as in a standard list iterator. In mode 0 it is the
 * index of the element just before that, so it starts at index minus 1. Every operation works
 * directly on the backing list, so adds and removes through the iterator change the list at once.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class DirectionalListIterator implements ListIterator, KMutableListIterator {
    /**
     * Mode 1: index of the next element. Mode 0: index of the last element passed, or -1 before
     * the first.
     */
    public int cursor;
    public final List list;
    /**
     * Fixed at construction; each method branches on it.
     */
    public final int mode;

    /**
     * Example: list [a, b, c] with index 0 gives cursor -1 in mode 0 and 0 in mode 1. The first
     * next returns a in both, and nextIndex then reports 1 in both.
     */
    public DirectionalListIterator(List list, int index, int mode) {
        this.mode = mode;

        switch (mode) {

            case 1: {
                this.list = list;
                cursor = index;
                break;
            }

            default: {
                this.list = list;
                this.cursor = index - 1;
                break;
            }
        }
    }

    @Override
    public void add(Object element) {
        switch (mode) {

            // Moves past the current slot first, then inserts, so the new element becomes the one
            // last passed.
            case 0: {
                cursor++;
                list.add(cursor, element);
                break;
            }

            default: {
                this.list.add(this.cursor, element);
                ++cursor;
                break;
            }
        }
    }

    @Override
    public boolean hasNext() {
        switch (mode) {

            case 0: {
                // With cursor -1 on a three-element list this is -1 < 2, which is true; after
                // reaching c the cursor is 2 and this is false.
                return cursor < list.size() - 1;
            }

            default: {
                return cursor < list.size();
            }
        }
    }

    @Override
    public boolean hasPrevious() {
        switch (mode) {

            case 0: {
                // A cursor of 0 still has an element behind it in mode 0, since the cursor names
                // the element last passed.
                return this.cursor >= 0;
            }

            default: {
                return cursor > 0;
            }
        }
    }

    @Override
    public Object next() {
        switch (mode) {

            case 0: {
                ++this.cursor;
                return this.list.get(this.cursor);
            }

            default: {
                return this.list.get(this.cursor++);
            }
        }
    }

    @Override
    public int nextIndex() {
        switch (mode) {

            case 0: {
                return cursor + 1;
            }

            default: {
                return cursor;
            }
        }
    }

    @Override
    public Object previous() {
        switch (mode) {

            case 0: {
                // Returns the element at the cursor, then steps back, so two calls from cursor 1
                // return indexes 1 and then 0.
                return this.list.get(this.cursor--);
            }

            default: {
                --this.cursor;
                return this.list.get(this.cursor);
            }
        }
    }

    @Override
    public int previousIndex() {
        switch (mode) {

            case 0: {
                return cursor;
            }

            default: {
                return cursor - 1;
            }
        }
    }

    @Override
    public void remove() {
        switch (mode) {

            // Removes the element last passed, then steps back so the following next returns the
            // element that slid into its slot.
            case 0: {
                this.list.remove(this.cursor);
                --this.cursor;
                break;
            }
            default: {
                // Steps back first, so the element just before the old cursor is removed and the
                // cursor now names the slot that follows it.
                --this.cursor;
                this.list.remove(this.cursor);
                break;
            }
        }
    }

    @Override
    public void set(Object element) {
        switch (mode) {

            case 0: {
                // Mode 0 writes at cursor; the default mode writes one before cursor, the slot of
                // the element last returned by next.
                list.set(cursor, element);
                break;
            }

            default: {
                list.set(cursor - 1, element);
                break;
            }
        }
    }
}
