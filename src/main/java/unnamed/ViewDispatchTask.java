/*
 * Runs one of three jobs on a Compose view, chosen by taskType and reaching private members
 * through reflection. Type 0 drains the out-of-frame queue inside a trace section. Type 1 resends
 * a pending hover-exit event. Any other value invalidates layers from the root node.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class ViewDispatchTask implements Runnable {
    public ViewDispatchTask(AndroidComposeView owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    public final int taskType;
    public final AndroidComposeView owner;

    @Override
    public final void run() {
        int trace = this.taskType;
        AndroidComposeView android = this.owner;
        switch (trace) {
            case 0: {
                ArrayDeque tasks = (ArrayDeque) Reflect.get(AndroidComposeView.class, android, "outOfFrameQueue");
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    // Tasks are taken from the end, and tasks added during the run are drained too
                    // before the loop ends.
                    while (!tasks.isEmpty()) {
                        ((Function0) tasks.removeLast()).invoke();
                    }
                } finally {
                    // The trace section closes even if a task throws.
                    Trace.endSection();
                }

                return;
            }

            case 1:
                Reflect.set(AndroidComposeView.class, android, "hoverExitReceived", false);
                MotionEvent motionEvent = (MotionEvent) Reflect.get(AndroidComposeView.class, android, "previousMotionEvent");
                // The stored event must still be a hover exit (action 10); any other action
                // throws.
                if (motionEvent.getActionMasked() == 10) {
                    Reflect.call(AndroidComposeView.class, android, "sendMotionEvent-8iAsVTc", new Class<?>[]{MotionEvent.class}, motionEvent);
                } else {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;

            default:
        }

        Reflect.call(AndroidComposeView.class, android, "invalidateLayers", new Class<?>[]{LayoutNode.class}, android.getRoot());
    }
}
