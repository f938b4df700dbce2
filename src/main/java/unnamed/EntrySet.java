/*
 * A Set view over a CompactMap. size reads the map's size field each time, and each iterator call
 * creates a new CompactMapIterator over the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySet extends AbstractSet {
    public final CompactMap map;

    @Override
    public final Iterator iterator() {
        return (new CompactMapIterator(this.map));
    }
    public EntrySet(CompactMap map) {
        super();
        this.map = map;
    }
    @Override
    public final int size() {
        return this.map.size;
    }
}
