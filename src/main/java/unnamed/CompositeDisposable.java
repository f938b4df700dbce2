/*
 * Holds a group of Disposables and disposes them together. Kind 0 keeps them in a HashedSet and
 * any other kind in a LinkedList, and each method switches on kind while following the same
 * pattern: the volatile disposed flag is checked without the lock and again inside
 * synchronized(this). After dispose(), the container is dropped and a later add() disposes its
 * argument at once and returns false. delete() is remove() followed by disposing the item when it
 * was found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable {

    /**
     * Fixed at construction, this value picks which container type resources holds.
     */
    public final int kind;
    /**
     * The field is volatile so the unlocked fast-path checks see a dispose made on another thread;
     * it only ever changes from false to true.
     */
    public volatile boolean disposed;
    
    /**
     * Null until the first add, then a HashedSet for kind 0 or a LinkedList otherwise, and null
     * again after dispose.
     */
    public Object resources;

    public CompositeDisposable(int i) {
        this.kind = i;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        List<Throwable> th = null;
        switch (i) {
            case 0:
                if (!this.disposed) {
                    HashedSet set = null;
                    // The flag is checked again under the lock so that only one caller takes the
                    // container. The container is cleared before anything is disposed, so a racing
                    // add() sees disposed and disposes its own item.
                    synchronized (this) {
                        if (!this.disposed) {
                            this.disposed = true;
                            set = (HashedSet)this.resources;
                            this.resources = null;
                        }
                        else {
                            return;
                        }
                    }
                    // Items are disposed after the lock is released, so other threads are not
                    // blocked while dispose callbacks run.
                    if (set != null) {
                        // The raw key table is walked slot by slot; empty slots hold null and fail
                        // the instanceof check, so only stored items are disposed.
                        Object[] arr = (Object[]) set.keys;
                        int i1 = arr.length;
                        int i3 = 0;
                        while (i3 < i1) {
                            Object obj = arr[i3];
                            if (obj instanceof Disposable) {
                                // A failure in one item does not stop the rest: each throwable
                                // goes through CoroutineScopes.throwIfFatal first, and whatever it
                                // lets through is collected and rethrown after the loop.
                                try {
                                    ((Disposable)obj).dispose();
                                }
                                catch (Throwable th1) {
                                    CoroutineScopes.throwIfFatal(th1);
                                    if (th == null) {
                                        th = new ArrayList();
                                    }
                                    th.add(th1);
                                }
                            }
                            ++i3;
                        }
                        if (th != null) {
                            // A single error is rethrown through ErrorWrapper.wrapOrThrow, while
                            // two or more are bundled, so 3 failing items yield one
                            // MultipleErrorsException holding 3 causes.
                            if (th.size() == 1) {
                                throw ErrorWrapper.wrapOrThrow((Throwable)th.get(0));
                            }
                            throw new MultipleErrorsException(th);
                        }
                    }
                }
                return;
            default:
                if (!this.disposed) {
                    List linkedList = null;
                    synchronized (this) {
                        if (!this.disposed) {
                            this.disposed = true;
                            linkedList = (LinkedList)this.resources;
                            this.resources = null;
                        }
                        else {
                            return;
                        }
                    }
                    if (linkedList != null) {
                        // The list branch follows the same collect-and-rethrow rules as the set
                        // branch and walks the items in insertion order.
                        Iterator iter = linkedList.iterator();
                        while (iter.hasNext()) {
                            try {
                                ((Disposable)iter.next()).dispose();
                            }
                            catch (Throwable th1) {
                                CoroutineScopes.throwIfFatal(th1);
                                if (th == null) {
                                    th = new ArrayList();
                                }
                                th.add(th1);
                            }
                        }
                        if (th != null) {
                            if (th.size() == 1) {
                                throw ErrorWrapper.wrapOrThrow((Throwable)th.get(0));
                            }
                            throw new MultipleErrorsException(th);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Returns true when d was stored; if the composite is already disposed, d is disposed
     * immediately and false is returned, so no resource is left untracked.
     */
    public final boolean add(Disposable d) {
        int i = this.kind;
        boolean added = false;
        switch (i) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            HashedSet set = (HashedSet)this.resources;
                            if (set == null) {
                                set = new HashedSet(1);
                                // power-of-two table with a 0.75 load factor
                                int i2 = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                // numberOfLeadingZeros(15) is 28, so the table gets 1 << 4 = 16
                                // slots, mask 15 and maxSize 16 * 0.75 = 12.
                                int i3 = i2 - 1;
                                set.mask = i3;
                                int i4 = (int)((float)i2 * 0.75f);
                                set.maxSize = i4;
                                Object[] arr = new Object[i2];
                                set.keys = arr;
                                this.resources = set;
                            }
                            set.add(d);
                            return true;
                        }
                    }
                }
                d.dispose();
                return added;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List linkedList = (LinkedList)this.resources;
                            if (linkedList == null) {
                                linkedList = new LinkedList();
                                this.resources = linkedList;
                            }
                            linkedList.add(d);
                            return true;
                        }
                    }
                }
                d.dispose();
                return added;
        }
    }

    /**
     * Takes d out without disposing it, and returns false when the composite is disposed or empty
     * or d is not present.
     */
    public final boolean remove(Disposable d) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            HashedSet set = (HashedSet)this.resources;
                            if (set != null) {
                                Object[] keys = (Object[]) set.keys;
                                int mask = set.mask;
                                // open addressing with a multiplicative hash and linear probing
                                int hash = d.hashCode() * -1640531527;
                                // The high 16 bits are folded into the low ones before masking, so
                                // the start slot depends on the whole hash; with mask 15, the low
                                // 4 bits of the folded value choose it.
                                int pos = (hash ^ hash >>> 16) & mask;
                                Object current = keys[pos];
                                if (current != null) {
                                    if (!current.equals(d)) {
                                        do {
                                            // Each probe steps to the next slot and wraps through
                                            // the mask; a null slot ends the probe chain, which
                                            // means d is absent.
                                            pos = pos + 1 & mask;
                                            current = keys[pos];
                                            if (current == null) {
                                                return false;
                                            }
                                        } while (!current.equals(d));
                                    }
                                    // The found slot, the mask and the table are passed to the
                                    // set, which clears the entry.
                                    set.removeEntry(pos, mask, keys);
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList linkedList = (LinkedList)this.resources;
                            // LinkedList.remove compares with equals and drops only the first
                            // match.
                            if (linkedList != null && linkedList.remove(d)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * d is disposed only when remove() found it, so an item that is not in this composite is left
     * untouched and false is returned.
     */
    public final boolean delete(Disposable d) {
        int i = this.kind;
        boolean b = false;
        switch (i) {
            case 0:
                if (this.remove(d)) {
                    d.dispose();
                    return true;
                }
                return b;
            default:
                if (this.remove(d)) {
                    d.dispose();
                    return true;
                }
                return b;
        }
    }

}
