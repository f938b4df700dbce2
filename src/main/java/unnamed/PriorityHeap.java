/*
 * Binary min-heap of HeapNode kept in a growable array, where each node records its own slot in
 * index and its owner through setHeap. add appends a node and sifts it up. removeAt swaps the
 * target into the last slot, shrinks the size, restores order by sifting up or down, then detaches
 * and returns the node. swap is the only place slots change during sifting, and it keeps each
 * node's index in step with its slot. The size is read and written through an
 * AtomicIntegerFieldUpdater.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    /**
     * Updater over the volatile size field; every size read and write here goes through it.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");

    private volatile int _size$volatile;

    /**
     * Slots below size hold the nodes, with the parent of i at (i - 1) / 2 and its children at 2i
     * + 1 and 2i + 2. The array is null until the first add.
     */
    public HeapNode[] heap;

    public final HeapNode removeAt(int index) {
        HeapNode[] heapNodes = this.heap;
        heapNodes.getClass();
        // Decrementing first makes size the index of the last occupied slot.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        // Removing the last slot needs no reordering.
        boolean notLast = index < SIZE_UPDATER.get(this);
        if (notLast) {
            swap(index, SIZE_UPDATER.get(this));
            int parent = (index - 1) / 2;
            siftDown:
            {
                // A moved element smaller than its parent can only go up, so the downward pass is
                // skipped.
                if (index > 0) {
                    HeapNode ix = heapNodes[index];
                    ix.getClass();
                    HeapNode parentNode = heapNodes[parent];
                    parentNode.getClass();
                    if (ix.compareTo(parentNode) < 0) {
                        swap(index, parent);
                        siftUp(parent);
                        break siftDown;
                    }
                }

                // Example: heap [1, 3, 2, 5] and removeAt(0). Size becomes 3 and the swap gives
                // [5, 3, 2, 1]. 5 is larger than the smaller child 2 at slot 2, so they swap to
                // [2, 3, 5, 1]; slot 2 has no children, so the pass stops and node 1 is returned.
                while(true) {
                    int leftChild = index * 2 + 1;
                    if (leftChild >= SIZE_UPDATER.get(this)) {
                        break;
                    }

                    HeapNode[] heapNodes2 = this.heap;
                    heapNodes2.getClass();
                    int rightChild = leftChild + 1;
                    int smallest;
                    if (rightChild < SIZE_UPDATER.get(this)) {
                        HeapNode rightNode = heapNodes2[rightChild];
                        rightNode.getClass();
                        HeapNode leftNode = heapNodes2[leftChild];
                        leftNode.getClass();
                        // Strict comparison means equal children resolve to the left one.
                        smallest = rightNode.compareTo(leftNode) < 0 ? rightChild : leftChild;
                    } else {
                        smallest = leftChild;
                    }

                    HeapNode current = heapNodes2[index];
                    current.getClass();
                    HeapNode smallestNode = heapNodes2[smallest];
                    smallestNode.getClass();
                    if (current.compareTo(smallestNode) <= 0) {
                        break;
                    }

                    swap(index, smallest);
                    index = smallest;
                }
            }
        }

        // The removed node now sits in the old last slot; clearing its owner, index and slot
        // detaches it from the heap.
        HeapNode node = heapNodes[SIZE_UPDATER.get(this)];
        node.getClass();
        node.setHeap(null);
        node.index = -1;
        heapNodes[SIZE_UPDATER.get(this)] = null;
        return node;
    }

    public final void add(HeapNode node) {
        node.setHeap((HeapOwner) this);
        HeapNode[] toAsList = this.heap;
        AtomicIntegerFieldUpdater updater = SIZE_UPDATER;
        if (toAsList == null) {
            // First insert allocates four slots.
            toAsList = new HeapNode[4];
            this.heap = toAsList;
        } else if (updater.get(this) >= toAsList.length) {
            HeapNode[] ax = Arrays.copyOf(toAsList, SIZE_UPDATER.get(this) * 2);
            toAsList = ax;
            this.heap = ax;
        }
        // The new node goes in the first free slot, its index is recorded, and then it moves up to
        // its place.
        int h = updater.get(this);
        updater.set(this, h + 1);
        toAsList[h] = node;
        node.index = h;
        siftUp(h);
    }

    public final void siftUp(int i) {
        int parent;
        for (; i > 0; i = parent) {
            HeapNode[] toAsList = this.heap;
            toAsList.getClass();
            parent = (i - 1) / 2;
            Comparable parentNode = toAsList[parent];
            parentNode.getClass();
            HeapNode child = toAsList[i];
            child.getClass();
            // Stops when the parent is not larger, so equal keys never move above an earlier node.
            if (parentNode.compareTo(child) <= 0) {
                return;
            }

            swap(i, parent);
        }

    }

    public final void swap(int i, int j) {
        HeapNode[] toAsList = this.heap;
        toAsList.getClass();
        HeapNode second = toAsList[j];
        second.getClass();
        HeapNode first = toAsList[i];
        first.getClass();
        toAsList[i] = second;
        toAsList[j] = first;
        // Both nodes' index fields follow the swap, which removeAt relies on to find slots.
        second.index = i;
        first.index = j;
    }
}
