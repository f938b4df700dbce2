/*
 * Lock-based versions of the Padding update operations on WaitNode and PendingResult fields. The
 * two setters write plainly without locking. Each compare-and-set locks on the PendingResult,
 * checks the current field against the expected value, and writes only on a match, returning
 * whether it wrote. This serializes the compare-and-set calls on one node through that node's
 * monitor.
 */
package unnamed;

public final class NodeFieldUpdater extends Padding {
    @Override
    public final void setNext(final WaitNode node, final WaitNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(final WaitNode node, final Thread thread) {
        node.thread = thread;
    }

    /**
     * This one takes no new value: on a match it always installs ListenerNode.CLOSED.
     */
    @Override
    public final boolean casState(final PendingResult node, final ListenerNode expect) {
        ListenerNode closed = ListenerNode.CLOSED;
        synchronized (node) {
            // The check compares references, not equals, like the other two compare-and-set
            // methods.
            if (node.listeners != expect) {
                return false;
            }
            node.listeners = closed;
        }
        return true;
    }

    @Override
    public final boolean casValue(final PendingResult node, final Object expect, final Object update) {
        synchronized (node) {
            if (node.value != expect) {
                return false;
            }
            node.value = update;
        }
        return true;
    }

    @Override
    public final boolean casNext(final PendingResult node, final WaitNode expect, final WaitNode update) {
        synchronized (node) {
            if (node.waiters != expect) {
                return false;
            }
            node.waiters = update;
        }
        return true;
    }
}
