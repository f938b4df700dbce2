/*
 * An event-loop delayed task that holds a cancellable continuation and its owning loop; when the
 * loop runs the task, the continuation is resumed with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

/** Copy of kotlinx-coroutines EventLoopImplBase.DelayedResumeTask: resumes the continuation on its event loop when due. */
public final class DeferredTask
extends EventLoopImplBase.DelayedTask {
  public final EventLoopImplBase owner;
  public final CancellableContinuation action;

  public DeferredTask(EventLoopImplBase taskOwner, long delay, CancellableContinuation cancellableContinuation) {
    super(delay);
    this.owner = taskOwner;
    this.action = cancellableContinuation;
  }

  @Override
  public final void run() {
    // Passing the owner as the dispatcher lets resumeUndispatched continue in the current thread
    // when that loop is the continuation's dispatcher, instead of dispatching again.
    this.action.resumeUndispatched(this.owner, Unit.INSTANCE);
  }

  @Override
  public final String toString() {
    // Appends the continuation to the base task's text so a pending task can be identified when
    // inspected.
    return super.toString() + this.action;
  }
}
