/*
 * Stores elements in a power-of-two array indexed by hash & (length - 1), and splits the work by
 * kind. get, add, remove and first walk ObjectChainNode chains keyed through
 * hasher.apply(e).hashCode(), while put and removeByHash walk IntChainNode chains keyed by the int
 * hash alone. Each insertion that creates a chain node calls resize, which doubles the table once
 * modCount passes threshold. Each removal calls shrink, which decrements size and halves the table
 * once size drops below threshold. threshold is kept at a quarter of the current length, and clear
 * returns the table to the length derived from the holder's capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Hash table whose buckets hold either a single element or a chain of nodes ending in an element.
 * Kind 0 keys elements through a Function, kind 1 through an int hash function.
 */
public final class ChainedHashTable {
    /**
     * Set by the constructor: 0 for the single-argument overload and 1 for the one taking a byte,
     * whose value is never read. resize and shrink branch on it.
     */
    public final int kind;
    /**
     * The AllocatorHolder passed in. Its capacity sets the starting length and stops shrink once
     * the length is no larger than it. Each method casts its hasher to a Function or a
     * ToIntFunction.
     */
    public final Object config;
    /**
     * Each slot is null, a single element, or a chain node. The node's value holds one element and
     * its next holds either another node or the last element, so a chain of k nodes stores k + 1
     * elements.
     */
    public Object[] table;
    /**
     * Number of stored elements. Insertions raise it directly, while removals lower it only inside
     * shrink.
     */
    public int size;
    /**
     * Counts chain nodes, not elements. resize increments it when a node is added, a removal that
     * unlinks or collapses a node decrements it, and it is recomputed whenever the table is
     * rebuilt.
     */
    public int modCount;
    /**
     * A quarter of table.length. resize compares it with modCount, and shrink compares it with
     * size.
     */
    public int threshold;

    public ChainedHashTable(AllocatorHolder allocatorHolder) {
        // Rounds capacity up to a power of two so that a bitmask can stand in for modulo. Capacity
        // 10 gives 9, which has 28 leading zeros, so 1 << 4 = 16 slots with a threshold of 4.
        int length = 1 << (32 - Integer.numberOfLeadingZeros(allocatorHolder.capacity - 1));
        this.table = new Object[length];
        this.threshold = (int) ((length) * 0.25f);
        this.config = allocatorHolder;
        this.kind = 0;
    }

    /**
     * Sizing is the same as in the other constructor; only the presence of the byte parameter
     * selects kind 1.
     */
    public ChainedHashTable(AllocatorHolder allocatorHolder, byte marker) {
        int length = 1 << (32 - Integer.numberOfLeadingZeros(allocatorHolder.capacity - 1));
        this.table = new Object[length];
        this.threshold = (int) ((length) * 0.25f);
        this.config = allocatorHolder;
        this.kind = 1;
    }

    /**
     * Called after each new chain node. It counts that node, and only when the node count exceeds
     * threshold does it double the table, recounting the nodes as count.
     */
    public final void resize() {
        if (kind == 0) {
            AllocatorHolder h = (AllocatorHolder) config;
            Function<Object, Object> hasher = (Function<Object,Object>)h.hasher;
            if (++this.modCount <= this.threshold) {
                return;
            }
            Object[] oldTable = this.table;
            // At 2^30 slots, doubling would overflow the int length, so the table stays as it is
            // while modCount keeps growing.
            if (oldTable.length >= 1073741824) {
                return;
            }
            int oldCapacity = oldTable.length;
            int newCapacity = oldCapacity << 1;
            int newBitMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            int count = 0;
            for (int i = 0; i < oldCapacity; i++) {
                Object oldEntry = oldTable[i];
                if (oldEntry == null) {
                    continue;
                }
                // A lone element moves to index i or i + oldCapacity depending on one extra hash
                // bit. Its hash is recomputed because no node stores it.
                if (oldEntry.getClass() != ObjectChainNode.class) {
                    newTable[hasher.apply(oldEntry).hashCode() & newBitMask] = oldEntry;
                    continue;
                }
                ObjectChainNode next = (ObjectChainNode) oldEntry;
                // Splits the chain, in order, into a low list that stays at i and a high list at i
                // + oldCapacity, routing each node by its stored hash. lowTail and highHead hold
                // the latest node of each list, and lowHead and highTail hold the node before it.
                // Both are needed because the latest node of the list that does not receive the
                // old tail element must be collapsed into its own value.
                ObjectChainNode lowHead = null;
                ObjectChainNode lowTail = null;
                ObjectChainNode highHead = null;
                ObjectChainNode highTail = null;
                int secondIndex = i + oldCapacity;
                while (true) {
                    if ((next.hash & newBitMask) == i) {
                        if (lowTail == null) {
                            newTable[i] = next;
                        } else {
                            lowTail.next = next;
                            lowHead = lowTail;
                        }
                        lowTail = next;
                    } else {
                        if (highHead == null) {
                            newTable[secondIndex] = next;
                        } else {
                            highHead.next = next;
                            highTail = highHead;
                        }
                        highHead = next;
                    }
                    // count tallies the nodes kept in the new table; one is taken back below when
                    // a list's last node is collapsed.
                    ++count;
                    Object toResolve = next.next;
                    if (toResolve.getClass() == ObjectChainNode.class) {
                        next = (ObjectChainNode) toResolve;
                        continue;
                    }
                    // The old tail element ends the low list. The high list's last node still
                    // points into the old chain, so it is replaced by its value, either as the
                    // slot itself or as its predecessor's next. Example: old length 4, mask 7,
                    // slot 1 holding a (hash 1), then b (hash 5), then tail c (hash 9). a and c go
                    // low and b goes high, so slot 1 becomes node(a) -> c, slot 5 becomes b, and
                    // one node is counted.
                    if ((hasher.apply(toResolve).hashCode() & newBitMask) == i) {
                        if (lowTail == null) {
                            newTable[i] = toResolve;
                        } else {
                            lowTail.next = toResolve;
                        }
                        if (highHead == null) {
                            break;
                        }
                        toResolve = highHead.value;
                        if (highTail == null) {
                            newTable[secondIndex] = toResolve;
                        } else {
                            highTail.next = toResolve;
                        }
                        // the other chain's last node gives way to its own value
                        --count;
                        break;
                    }
                    // Mirror case: the tail element ends the high list, and the low list's last
                    // node is collapsed into its value.
                    if (highHead == null) {
                        newTable[secondIndex] = toResolve;
                    } else {
                        highHead.next = toResolve;
                    }
                    if (lowTail == null) {
                        break;
                    }
                    toResolve = lowTail.value;
                    if (lowHead == null) {
                        newTable[i] = toResolve;
                    } else {
                        lowHead.next = toResolve;
                    }
                    --count;
                    break;
                }
            }
            this.table = newTable;
            this.modCount = count;
            // Reset for the doubled length, so 32 slots give a threshold of 8.
            this.threshold = (int) ((newCapacity) * 0.25f);
            return;
        }
        // kind 1 repeats the same split with IntChainNode and the int hasher, including the
        // collapsing of the last node.
        AllocatorHolder h = (AllocatorHolder) config;
        ToIntFunction<Object> hasher = (ToIntFunction) h.hasher;
        if (++this.modCount <= this.threshold) {
            return;
        }
        Object[] oldTable = this.table;
        if (oldTable.length >= 1073741824) {
            return;
        }
        int oldCapacity = oldTable.length;
        int newCapacity = oldCapacity << 1;
        int newBitMask = newCapacity - 1;
        Object[] newTable = new Object[newCapacity];
        int count = 0;
        for (int i = 0; i < oldCapacity; i++) {
            Object oldEntry = oldTable[i];
            if (oldEntry == null) {
                continue;
            }
            if (oldEntry.getClass() != IntChainNode.class) {
                newTable[hasher.applyAsInt(oldEntry) & newBitMask] = oldEntry;
                continue;
            }
            IntChainNode next = (IntChainNode) oldEntry;
            IntChainNode lowHead = null;
            IntChainNode lowTail = null;
            IntChainNode highHead = null;
            IntChainNode highTail = null;
            int secondIndex = i + oldCapacity;
            while (true) {
                if ((next.hash & newBitMask) == i) {
                    if (lowTail == null) {
                        newTable[i] = next;
                        lowTail = next;
                    } else {
                        lowTail.next = next;
                        lowHead = lowTail;
                        lowTail = next;
                    }
                } else if (highHead == null) {
                    newTable[secondIndex] = next;
                    highHead = next;
                } else {
                    highHead.next = next;
                    highTail = highHead;
                    highHead = next;
                }
                ++count;
                Object obj = next.next;
                if (obj.getClass() == IntChainNode.class) {
                    next = (IntChainNode) obj;
                    continue;
                }
                if ((hasher.applyAsInt(obj) & newBitMask) == i) {
                    if (lowTail == null) {
                        newTable[i] = obj;
                    } else {
                        lowTail.next = obj;
                    }
                    if (highHead == null) {
                        break;
                    }
                    obj = highHead.value;
                    if (highTail == null) {
                        newTable[secondIndex] = obj;
                    } else {
                        highTail.next = obj;
                    }
                    --count;
                    break;
                }
                if (highHead == null) {
                    newTable[secondIndex] = obj;
                } else {
                    highHead.next = obj;
                }
                if (lowTail == null) {
                    break;
                }
                obj = lowTail.value;
                if (lowHead == null) {
                    newTable[i] = obj;
                } else {
                    lowHead.next = obj;
                }
                --count;
                break;
            }
        }
        this.table = newTable;
        this.modCount = count;
        this.threshold = (int) ((newCapacity) * 0.25f);
    }

    /**
     * Returns the first element in slot order, taking a chain's head value, and tests only for
     * ObjectChainNode. With every slot null it ends in GsonLogger.noSuchElement() and returns null
     * if that call returns.
     */
    public Object first() {
        for (Object object : this.table) {
            if (object == null) continue;
            if (object.getClass() == ObjectChainNode.class) {
                return ((ObjectChainNode) object).value;
            }
            return object;
        }
        GsonLogger.noSuchElement();
        return null;
    }

    public void clear() {
        AllocatorHolder h = (AllocatorHolder) config;
        // A table with no elements is left as it is, whatever its current length.
        if (this.size <= 0) {
            return;
        }
        Object[] arrobject = this.table;
        int length = 1 << (32 - Integer.numberOfLeadingZeros(h.capacity - 1));
        // Reuses the array when it already has the starting length; otherwise it allocates one of
        // that length.
        if (arrobject.length == length) {
            Arrays.fill(arrobject, null);
        } else {
            this.table = new Object[length];
        }
        this.size = 0;
        this.modCount = 0;
        this.threshold = (int) ((length) * 0.25f);
    }

    /**
     * Finds the element whose hasher key equals the given key. It hashes the key itself, compares
     * stored hashes before keys along a chain, and checks the tail element by key only. It returns
     * null for an empty slot or when nothing matches.
     */
    public Object get(Object object) {
        Function<Object, Object> hasher = (Function<Object,Object>)((AllocatorHolder) config).hasher;
        Object[] objects = this.table;
        int hash = object.hashCode();
        Object chainNode = objects[(objects.length) - 1 & hash];
        if (chainNode == null) {
            return null;
        }
        if (chainNode.getClass() == ObjectChainNode.class) {
            ObjectChainNode node = (ObjectChainNode) chainNode;
            // In this do-while, continue jumps to the condition. The condition advances node and
            // ends the loop when next holds the tail element instead of another node.
            do {
                if (node.hash != hash || !hasher.apply(node.value).equals(object)) continue;
                return node.value;
            } while ((chainNode = node.next).getClass() == ObjectChainNode.class && (node = (ObjectChainNode) chainNode) != null);
            return hasher.apply(chainNode).equals(object) ? chainNode : null;
        }
        return hasher.apply(chainNode).equals(object) ? chainNode : null;
    }

    /**
     * kind 1 insert where the int hash is the whole identity. Any stored element with the same
     * hasher value counts as a match and is returned, and it is replaced by the argument only when
     * replace is true. A miss stores the element and returns null.
     */
    public Object put(Object object, boolean replace) {
        int n;
        int hash;
        Object[] objects = this.table;
        AllocatorHolder h = (AllocatorHolder) config;
        ToIntFunction<Object> hasher1 = (ToIntFunction<Object>)h.hasher;
        ToIntFunction<Object> hasher2 = (ToIntFunction<Object>)h.hasher;
        int hash1 = hasher1.applyAsInt(object);
        int index = (objects.length - 1) & hash1;
        Object chainNode = objects[index];
        if (chainNode == null) {
            objects[index] = object;
            ++this.size;
            return null;
        }
        if (chainNode.getClass() == IntChainNode.class) {
            IntChainNode node = (IntChainNode) chainNode;
            do {
                if (node.hash != hash1) continue;
                Object old = node.value;
                if (replace) {
                    node.value = object;
                }
                return old;
            } while ((chainNode = node.next).getClass() == IntChainNode.class && (node = (IntChainNode) chainNode) != null);
            if ((hash = hasher2.applyAsInt(chainNode)) == hash1) {
                if (replace) {
                    node.next = object;
                }
                return chainNode;
            }
            // The new node takes the old tail as its value and the new element as the chain's
            // tail, so existing elements keep their places.
            node.next = new IntChainNode(hash, chainNode, object);
            ++this.size;
            this.resize();
            return null;
        }
        // A lone element that does not match turns the slot into a one-node chain; a then b gives
        // node(a) -> b.
        if ((n = hasher2.applyAsInt(chainNode)) == hash1) {
            if (replace) {
                objects[index] = object;
            }
            return chainNode;
        }
        objects[index] = new IntChainNode(n, chainNode, object);
        ++this.size;
        this.resize();
        return null;
    }

    /**
     * kind 1's counterpart for kind 0, but it always replaces. An element whose hasher key equals
     * the new one's key is overwritten in place; otherwise the new element becomes the chain's
     * tail. Only a genuinely new element raises size and calls resize.
     */
    public void add(Object object) {
        Object[] objects = this.table;
        Function<Object, Object> hasher = (Function<Object,Object>)((AllocatorHolder) this.config).hasher;
        Object extractedValue = hasher.apply(object);
        int hash = extractedValue.hashCode();
        int index = (objects.length - 1) & hash;
        Object chainNode = objects[index];
        if (chainNode == null) {
            objects[index] = object;
            ++this.size;
            return;
        }
        if (chainNode.getClass() == ObjectChainNode.class) {
            ObjectChainNode next = (ObjectChainNode) chainNode;
            do {
                if (next.hash != hash || !hasher.apply(next.value).equals(extractedValue)) continue;
                next.value = object;
                return;
            } while ((chainNode = next.next).getClass() == ObjectChainNode.class && (next = (ObjectChainNode) chainNode) != null);
            Object tailKey = hasher.apply(chainNode);
            if (tailKey.equals(extractedValue)) {
                next.next = object;
                return;
            }
            // The node's hash is that of the old tail, which is the element it now holds as its
            // value.
            next.next = new ObjectChainNode(tailKey.hashCode(), chainNode, object);
            ++this.size;
            this.resize();
            return;
        }
        Object entryKey = hasher.apply(chainNode);
        if (entryKey.equals(extractedValue)) {
            objects[index] = object;
            return;
        }
        objects[index] = new ObjectChainNode(entryKey.hashCode(), chainNode, object);
        ++this.size;
        this.resize();
    }

    /**
     * kind 1 removal by int hash, returning the removed element or null on a miss. Each hit calls
     * shrink once, which lowers size, and a removed or collapsed node also lowers modCount.
     */
    public Object removeByHash(int n) {
        AllocatorHolder h = (AllocatorHolder) config;
        Object[] objects = this.table;
        int n2 = (objects.length - 1) & n;
        Object object = objects[n2];
        if (object == null) {
            return null;
        }
        if (object.getClass() == IntChainNode.class) {
            IntChainNode prev = (IntChainNode) object;
            // A matching head is dropped, and its next, whether a node or an element, becomes the
            // slot.
            if (prev.hash == n) {
                objects[n2] = prev.next;
                --this.modCount;
                this.shrink();
                return prev.value;
            }
            Object rest = prev.next;
            if (rest.getClass() == IntChainNode.class) {
                while (true) {
                    IntChainNode current = (IntChainNode) rest;
                    rest = current.next;
                    if (current.hash == n) {
                        prev.next = rest;
                        --this.modCount;
                        this.shrink();
                        return current.value;
                    }
                    // At the tail, a mismatch returns null. Otherwise removing the tail leaves
                    // current with nothing after it, so current collapses into its value.
                    if (rest.getClass() != IntChainNode.class) {
                        if (((ToIntFunction<Object>)h.hasher).applyAsInt(rest) != n) return null;
                        prev.next = current.value;
                        --this.modCount;
                        this.shrink();
                        return rest;
                    }
                    prev = current;
                }
            }
            if (((ToIntFunction<Object>)h.hasher).applyAsInt(rest) != n) return null;
            // A one-node chain whose tail matches: the slot becomes the head's value, and the node
            // is gone.
            objects[n2] = prev.value;
            --this.modCount;
            this.shrink();
            return rest;
        }
        if (((ToIntFunction<Object>)h.hasher).applyAsInt(object) != n) return null;
        // A lone element has no node, so modCount is left untouched here.
        objects[n2] = null;
        this.shrink();
        return object;
    }

    /**
     * kind 0 counterpart of removeByHash. It matches by stored hash and hasher key and returns
     * nothing; a miss changes nothing and skips shrink.
     */
    public void remove(Object object) {
        Function<Object, Object> hasher = (Function<Object,Object>)((AllocatorHolder) this.config).hasher;
        Object[] objects = this.table;
        int hash = object.hashCode();
        int index = (objects.length - 1) & hash;
        Object chainNode = objects[index];
        if (chainNode == null) {
            return;
        }
        if (chainNode.getClass() == ObjectChainNode.class) {
            ObjectChainNode prev = (ObjectChainNode) chainNode;
            if (prev.hash == hash && hasher.apply(prev.value).equals(object)) {
                objects[index] = prev.next;
                --this.modCount;
                this.shrink();
                return;
            }
            Object rest = prev.next;
            if (rest.getClass() == ObjectChainNode.class) {
                while (true) {
                    ObjectChainNode current = (ObjectChainNode) rest;
                    if (current.hash == hash && hasher.apply(current.value).equals(object)) {
                        prev.next = current.next;
                        --this.modCount;
                        this.shrink();
                        return;
                    }
                    rest = current.next;
                    if (rest.getClass() != ObjectChainNode.class) {
                        if (hasher.apply(rest).equals(object)) {
                            prev.next = current.value;
                            --this.modCount;
                            this.shrink();
                        }
                        return;
                    }
                    prev = current;
                }
            }
            if (hasher.apply(rest).equals(object)) {
                objects[index] = prev.value;
                --this.modCount;
                this.shrink();
                return;
            }
            return;
        }
        if (hasher.apply(chainNode).equals(object)) {
            objects[index] = null;
            this.shrink();
        }
    }

    /**
     * Called once per removed element. It decrements size and halves the table when size falls
     * below threshold while table.length exceeds the holder's capacity. Example: with 16 slots,
     * capacity 4 and threshold 4, size going from 4 to 3 halves the table to 8 slots with
     * threshold 2.
     */
    public final void shrink() {
        if (kind == 0) {
            AllocatorHolder h = (AllocatorHolder) config;
            Function<Object, Object> hasher = (Function<Object,Object>)h.hasher;
            if (--this.size >= this.threshold || this.table.length <= h.capacity) {
                return;
            }
            Object[] arrobject = this.table;
            int length = arrobject.length;
            int n = length >> 1;
            Object[] arrobject2 = new Object[n];
            int n2 = this.modCount;
            // Slots i and i + n map to the same index under the halved mask. So the low half is
            // copied as it is, and each high slot is merged into slot i - n without rehashing.
            System.arraycopy(arrobject, 0, arrobject2, 0, n);
            for (int i = n; i < length; ++i) {
                Object obj = arrobject[i];
                if (obj == null) continue;
                int n4 = i - n;
                Object object = arrobject2[n4];
                if (object == null) {
                    arrobject2[n4] = obj;
                } else {
                    // The low chain's tail element becomes the value of a new node whose next is
                    // the whole high entry. This appends that entry, whether a node chain or a
                    // lone element, to the chain, and the one new node is counted in n2.
                    if (object.getClass() == ObjectChainNode.class) {
                        ObjectChainNode prev = (ObjectChainNode) object;
                        do {
                            if (prev.next.getClass() == ObjectChainNode.class) {
                                prev = (ObjectChainNode) prev.next;
                                continue;
                            }
                            object = prev.next;
                            break;
                        } while (true);
                        prev.next = new ObjectChainNode(hasher.apply(object).hashCode(), object, obj);
                    } else {
                        arrobject2[n4] = new ObjectChainNode(hasher.apply(object).hashCode(), object, obj);
                    }
                    ++n2;
                }
            }
            this.table = arrobject2;
            this.modCount = n2;
            this.threshold = (int) ((float) n * 0.25f);
            return;
        }
        // kind 1 merges the same way, hashing tail elements with the int hasher.
        AllocatorHolder h = (AllocatorHolder) config;
        if (--this.size >= this.threshold || this.table.length <= h.capacity) {
            return;
        }
        Object[] arrobject = this.table;
        int length = arrobject.length;
        int n = length >> 1;
        Object[] arrobject2 = new Object[n];
        int n2 = this.modCount;
        System.arraycopy(arrobject, 0, arrobject2, 0, n);
        ToIntFunction<Object> hasher = (ToIntFunction<Object>)h.hasher;
        for (int i = n; i < length; ++i) {
            Object obj = arrobject[i];
            if (obj == null) continue;
            int n4 = i - n;
            Object object = arrobject2[n4];
            if (object == null) {
                arrobject2[n4] = obj;
            } else {
                if (object.getClass() == IntChainNode.class) {
                    IntChainNode prev = (IntChainNode) object;
                    do {
                        if (prev.next.getClass() == IntChainNode.class) {
                            prev = (IntChainNode) prev.next;
                            continue;
                        }
                        object = prev.next;
                        break;
                    } while (true);
                    prev.next = new IntChainNode(hasher.applyAsInt(object), object, obj);
                } else {
                    arrobject2[n4] = new IntChainNode(hasher.applyAsInt(object), object, obj);
                }
                ++n2;
            }
        }
        this.table = arrobject2;
        this.modCount = n2;
        this.threshold = (int) ((float) n * 0.25f);
    }
}
