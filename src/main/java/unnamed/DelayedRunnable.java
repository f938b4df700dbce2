/*
 * Event-loop delayed task scheduled at timeNanos that runs the wrapped Runnable when executed; its
 * text form appends the task to the base description.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedRunnable extends EventLoopImplBase.DelayedTask {
  public final Runnable task;

  public DelayedRunnable(long timeNanos, Runnable task) {
    super(timeNanos);
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.run();
  }

  @Override
  public final String toString() {
    return super.toString() + this.task;
  }
}
