/*
 * Iterates a HashMapBase by following HashNode next links from map.baseHead() and skipping nodes
 * whose val is null. remove deletes the last returned node's key and value from the map.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseHashIterator implements Iterator {
    final HashMapBase map;
    HashNode next;
    Object nextValue;
    HashNode lastReturned;
    public BaseHashIterator(HashMapBase map) {
        this.map = map;
        advance(map.baseHead());
    }
    /**
     * The entry passed in becomes lastReturned. The loop moves to the next node holding a non-null
     * val and caches that value. A null next ends the iteration.
     */
    public final void advance(HashNode entry) {
        lastReturned = entry;
        Object nextValue = null;
        HashNode next = null;
        if (entry != null) {
            next = entry;
            while ((next = next.next) != null && (nextValue = next.val) == null) ;
        }
        this.nextValue =  nextValue;
        this.next =  next;
    }
    @Override
    public final boolean hasNext() {
        return next != null;
    }
    @Override
    public final void remove() {
        HashNode p = lastReturned;
        // A second remove, or a node whose key is map.noKey, throws IllegalStateException.
        if (p != null && p.key != map.noKey) {
            map.remove(p.key, p.val);
            lastReturned = null;
            return;
        }
        throw new IllegalStateException();
    }
}
