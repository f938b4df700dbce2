package unnamed;

import android.os.Trace;
import android.view.MotionEvent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
                ArrayDeque tasks = (ArrayDeque) get(android, "outOfFrameQueue");
                // Tasks are drained from the end of the deque, so the most recently added one runs
                // first.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");

                try {
                    while (!tasks.isEmpty()) {
                        ((Function0) tasks.removeLast()).invoke();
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
                set(android, "hoverExitReceived", false);
                MotionEvent motionEvent = (MotionEvent) get(android, "previousMotionEvent");
                if (motionEvent.getActionMasked() == 10) {
                    call(android, "sendMotionEvent-8iAsVTc", MotionEvent.class, motionEvent);
                } else {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;

            default:
        }

        // Only task types other than 0 and 1 get here, because those cases return early.
        call(android, "invalidateLayers", LayoutNode.class, android.getRoot());
    }

    /** AndroidComposeView's private members, reached by reflection. */
    private static Object get(AndroidComposeView view, String name) {
        try {
            Field field = AndroidComposeView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(AndroidComposeView view, String name, Object value) {
        try {
            Field field = AndroidComposeView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(AndroidComposeView view, String name, Class type, Object arg) {
        try {
            Method method = AndroidComposeView.class.getDeclaredMethod(name, type);
            method.setAccessible(true);
            return method.invoke(view, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
