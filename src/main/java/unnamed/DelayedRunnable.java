package unnamed;

/**
 * Runs the wrapped task. toString appends the task to the base description.
 */
public final class DelayedRunnable extends ScheduledTask {
  public final RunnableTask task;

  public DelayedRunnable(long timeNanos, RunnableTask task) {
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
