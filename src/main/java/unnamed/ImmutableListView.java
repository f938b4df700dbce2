/*
 * Read-only list over either a whole Object[] or a single element, chosen by the offset field.
 * Each list method switches on that mode, and range and null checks go through ColorConverter.
 * Slicing hands off to EmptyItemList, a new single-element view or ArraySliceList. equals and
 * hashCode follow the java.util.List element-wise rules, so a one-element array view and a
 * single-element view of the same object are equal and hash alike.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public class ImmutableListView implements ItemList {
    /**
     * A mode flag rather than a position: 0 means data is an Object[], and any other value means
     * data is the sole element.
     */
    public final int offset;
    public final Object data;

    public ImmutableListView(int offset, Object data) {
        this.offset = offset;
        this.data = data;
    }

    /**
     * Array mode always starts at index 0, so the indexes this class returns equal the array
     * indexes.
     */
    public int start() {
        return 0;
    }

    public int end() {
        return ((Object[]) data).length;
    }

    /**
     * For a 5-element array, slice(2, 3) gives a single-element view of array[2] and slice(0, 5)
     * returns this. slice(1, 4) gives an ArraySliceList over 1..4, and slice(3, 3) the empty list.
     * subList calls this only in array mode.
     */
    public ItemList slice(int fromIndex, int toIndex) {
        Object[] array = (Object[]) data;
        int size = size();
        ColorConverter.checkRange(fromIndex, toIndex, size);
        int start = start();
        switch (toIndex - fromIndex) {
            case 0:
                return EmptyItemList.INSTANCE;
            case 1:
                return new ImmutableListView(1, array[start + fromIndex]);
            default:
                if (toIndex - fromIndex == size) return this;
                return new ArraySliceList(start + fromIndex, start + toIndex, array);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Array mode compares sizes first, then elements pairwise using this list's equals. It
        // indexes the other list when that list is RandomAccess and iterates it otherwise. Single
        // mode needs a one-element list whose element equals data.
        switch (this.offset) {
            case 0:
                Object[] array = (Object[]) data;
                if (this == o) return true;
                if (!(o instanceof List)) return false;
                List list = (List) o;
                int from = start();
                int to = end();
                if (to - from != list.size()) return false;
                if (list instanceof RandomAccess) {
                    int i = from;
                    for (; i < to; i++) {
                        if (!array[i].equals(list.get(i))) return false;
                    }
                } else {
                    Iterator iterator = list.iterator();
                    int i = from;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!array[i++].equals(element)) {
                            return false;
                        }
                    }
                }
                return true;
            default:
                Object value = data;
                if (this == o) return true;
                if (!(o instanceof List)) return false;
                List l = (List) o;
                if (l.size() != 1) return false;
                return value.equals(l.get(0));
        }
    }

    @Override
    public final void forEach(Consumer consumer) {
        switch (this.offset) {
            case 0:
                ColorConverter.checkNotNull(consumer, "Consumer");
                int from = start();
                int to = end();
                int i = from;
                while (i < to) {
                    consumer.accept(((Object[]) data)[i++]);
                }
                return;
            default:
                ColorConverter.checkNotNull(consumer, "Consumer");
                consumer.accept(data);
                return;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.offset) {
            case 0:
                Object[] array = (Object[]) data;
                int start = start();
                ColorConverter.checkIndex(index, size());
                return array[start + index];
            default:
                ColorConverter.checkIndex(index, 1);
                return data;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.offset) {
            case 0:
                // Same formula as List.hashCode: starting at 1, h = 31 * h + e.hashCode(). For one
                // element this is 31 + e.hashCode(), which matches single mode's data.hashCode() +
                // 31. For example, ["a"] hashes to 31 + 97 = 128 in both modes.
                int hash = 1;
                int from = start();
                int to = end();
                for (int i = from; i < to; i++) {
                    hash = (hash * 31) + ((Object[]) data)[i].hashCode();
                }
                return hash;
            default:
                return data.hashCode() + 31;
        }
    }

    @Override
    public final int indexOf(Object o) {
        Object value = data;
        switch (this.offset) {
            case 0:
                // A null search returns -1 in array mode; otherwise the loop returns the first
                // match relative to start.
                if (o == null) break;
                int from = start();
                for (int i = from, to = end(); i < to; i++) {
                    if (o.equals(((Object[]) value)[i])) {
                        return i - from;
                    }
                }
                break;
            default:
                return value.equals(o) ? 0 : -1;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        switch (this.offset) {
            case 0:
                if (o != null) {
                    int start = start();
                    for (int i = end() - 1; i >= start; i--) {
                        if (o.equals(((Object[]) data)[i])) {
                            return i - start;
                        }
                    }
                }
                return -1;
            default:
                // A single element has only one position, so its first and last index are the
                // same.
                return indexOf(o);
        }
    }

    @Override
    public final ReadOnlyListIterator readOnlyListIterator(int index) {
        switch (this.offset) {
            case 0:
                int start = start();
                ColorConverter.checkPosition(index, size());
                // The third ItemListIterator argument carries the mode: 0 here, 1 below.
                return new ItemListIterator(this, start + index, 0);
            default:
                ColorConverter.checkPosition(index, 1);
                return new ItemListIterator(this, index, 1);
        }
    }

    @Override
    public final int size() {
        switch (offset) {
            case 0:
                return end() - start();
            default:
                return 1;
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (offset) {
            case 0:
                return Spliterators.spliterator((Object[]) data, start(), end(), 1296);
            default:
                return new SingleItemSpliterator(this);
        }
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        List list = this;
        switch (offset) {
            case 0:
                return slice(fromIndex, toIndex);
            // In single mode the range is checked against size 1. Equal bounds give the empty
            // list, and any other accepted range returns this view.
            default:
                ColorConverter.checkRange(fromIndex, toIndex, 1);
                if (toIndex == fromIndex) {
                    list = EmptyItemList.INSTANCE;
                }
                return list;
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Object value = data;
        switch (this.offset) {
            case 0:
                ColorConverter.checkNotNull(array, "Array");
                int size = size();
                // Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a
                // new one of the same component type, and a larger one gets null just after the
                // last copied element.
                if (array.length < size) {
                    array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                } else if (array.length > size) {
                    array[size] = null;
                }
                System.arraycopy((Object[]) value, start(), array, 0, size);
                return array;
            default:
                ColorConverter.checkNotNull(array, "Array");
                if (array.length < 1) {
                    array = (Object[]) Array.newInstance(array.getClass().getComponentType(), 1);
                } else if (array.length > 1) {
                    array[1] = null;
                }
                array[0] = value;
                return array;
        }
    }

    @Override
    public final String toString() {
        Object value = data;
        switch (this.offset) {
            case 0:
                int from = start();
                int to = end();
                StringBuilder sb = new StringBuilder("[");
                int i = from;
                while (true) {
                    // Builds "[a, b, c]": each element is appended, followed by the closing
                    // bracket if it was the last, or else a separator.
                    sb.append(((Object[]) value)[i++]);
                    if (i == to)
                        return sb.append(']').toString();
                    sb.append(", ");
                }
            default:
                return "[" + value + "]";
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (offset) {
            case 0:
                return readOnlyListIterator(index);
            default:
                return readOnlyListIterator(index);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (offset) {
            case 0:
                // Both toArray forms return a new array, so writes to the result do not reach
                // data.
                return Arrays.copyOfRange((Object[]) data, start(), end());
            default:
                return new Object[]{data};
        }
    }
}
