/*
 * Removes one waiting entry from a SharedEmitBuffer when run. Under the buffer's lock it checks
 * that the entry's slot still holds this same object, blanks that slot and lets the buffer trim
 * its tail.
 */
package unnamed;

public final class BufferEntryRemover implements Function0 {
    public final SharedEmitBuffer buffer;
    public final long index;
    public final Object value;
    public final CancellableContinuation observer;

    public BufferEntryRemover(SharedEmitBuffer flowBuffer, long j, Object obj, CancellableContinuation cancellableContinuation) {
        this.buffer = flowBuffer;
        this.index = j;
        this.value = obj;
        this.observer = cancellableContinuation;
    }

    @Override
    public final void run() {
        Object[] objArr;
        SharedEmitBuffer flowBuffer = this.buffer;
        synchronized (flowBuffer) {
            // Indexes below head() have already left the buffer, so there is nothing to remove.
            if (this.index < flowBuffer.head()) {
                return;
            }
            objArr = flowBuffer.buffer;
            objArr.getClass();
            long j = this.index;
            // The slot is found by masking the index with length - 1, so index 9 in an 8-slot
            // array maps to slot 1; if another object sits there, this entry is already gone.
            if (objArr[((int) j) & (objArr.length - 1)] != this) {
                return;
            }
            Intrinsics.setBufferAt(objArr, j, Intrinsics.EMPTY_SLOT);
            flowBuffer.cleanupTail();
        }
    }
}
