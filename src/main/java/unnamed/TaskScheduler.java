/*
 * Feeds tasks into a TaskQueue and uses the queued set so that no task is inserted twice.
 * enqueueLast inserts with position -1, while enqueue accepts priorities 0 and 1 and reports any
 * other value through ErrorUtils.fail. startTask starts a task only when the queue's state is 0:
 * it claims a slot, sets the state to -1, records the running task and dispatches the callback if
 * one is given.
 */
package unnamed;

import java.util.LinkedHashSet;

public  final class TaskScheduler {
    public final TaskQueue queue;

    public final LinkedHashSet pending;
    public final LinkedHashSet queued;

    public final SwitchListener owner;

    public TaskScheduler(SwitchListener owner) {
        this.owner = owner;
        queue = new TaskQueue();
        new LinkedHashSet();
        pending = new LinkedHashSet();
        queued = new LinkedHashSet();
    }

    public final void enqueueLast(Task event) {
        // add returns false for a task already in queued, so a duplicate never reaches the queue.
        if (queued.add(event)) {
            queue.insert(this, event, -1);
        }
    }

    public final void enqueue(PrioritizedTask be, int priority) {
        switch (priority) {
            case 0:
            case 1: {
                if (queued.add(be)) {
                    this.queue.insert(this, be, priority);
                }
                break;
            }

            default: {
                // Builds a message from the rejected value, such as 2, and passes it to
                // ErrorUtils.fail instead of inserting.
                ErrorUtils.fail(ColorPrinter.format(priority, "Unsupported priority value: "));
                break;
            }
        }
    }

    public final void startTask(Task compressedEvent, TaskCallback evt) {
        TaskQueue event = queue;
        event.getClass();
        // After the state becomes -1, further startTask calls do nothing until it is back at 0.
        if (event.state == 0) {
            Slot node = event.claim(-1);
            event.current = node;
            event.state = -1;
            event.running = compressedEvent;
            if (evt != null) {
                if (node != null) {
                    // Null-checks the claimed slot's node before dispatching.
                    node.node.getClass();
                }
                Dispatcher dispatcher = event.dispatcher;
                DispatchAction action = new DispatchAction(evt);
                dispatcher.getClass();
                dispatcher.dispatch(null, action);
            }
        }
    }
}
