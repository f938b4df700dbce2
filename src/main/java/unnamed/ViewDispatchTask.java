package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class ViewDispatchTask implements Runnable {
    public ViewDispatchTask(TextInputSink owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    public final int taskType;
    public final TextInputSink owner;

    @Override
    public final void run() {
        int trace = this.taskType;
        TextInputSink android = this.owner;
        switch (trace) {
            case 0: {
                TaskDeque tasks = android.pendingTasks;
                // Tasks are drained from the end of the deque, so the most recently added one runs
                // first.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    while (!tasks.isEmpty()) {
                        ((ExitListener) tasks.removeLast()).invoke();
                    }
                } finally {
                    // The finally block closes the trace section even if a task throws.
                    Trace.endSection();
                }

                return;
            }

            case 1:
                // The flag is cleared first so a new hover exit can be scheduled. The event is
                // sent only if the last event was ACTION_HOVER_EXIT (10).
                android.hoverExitScheduled = false;
                MotionEvent motionEvent = android.previousMotionEvent;
                if (motionEvent.getActionMasked() == 10) {
                    android.sendHoverExitEvent(motionEvent);
                } else {
                    ErrorUtils.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;

            default:
        }

        // Only task types other than 0 and 1 get here, because those cases return early.
        TextInputSink.invalidateLayers(android.getRoot());
    }
}
