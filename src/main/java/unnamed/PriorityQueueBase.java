package unnamed;

import org.jctools.queues.IndexedQueueSizeUtil.IndexedQueue;
import java.util.AbstractQueue;

/**
 * Abstract queue base that also implements {@link IndexedQueue}.
 */
public abstract class PriorityQueueBase extends AbstractQueue implements IndexedQueue {
}
