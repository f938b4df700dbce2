/*
 * Shared no-op handle for kotlinx.coroutines: dispose does nothing, there is no parent job, and
 * childCancelled returns false, so the handle never takes over a child's cancellation.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE;

    static {
        NonDisposableHandle instance = new NonDisposableHandle();
        INSTANCE = instance;
    }

    @Override
    public final void dispose() { }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
