package unnamed;

import java.util.AbstractQueue;

/**
 * Abstract queue base that also implements {@link QueueContract}.
 */
public abstract class PriorityQueueBase extends AbstractQueue implements QueueContract {
}
