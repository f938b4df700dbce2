package unnamed;

public final class DeferredTask
extends TimedTask {
  public final TaskOwner owner;
  public final CancellableContinuation action;

  public DeferredTask(TaskOwner taskOwner, long delay, CancellableContinuation cancellableContinuation) {
    super(delay);
    this.owner = taskOwner;
    this.action = cancellableContinuation;
  }

  @Override
  public final void run() {
    // Hands the owner to the continuation. Timing comes from the delay given to TimedTask.
    this.action.execute(this.owner);
  }

  @Override
  public final String toString() {
    return super.toString() + this.action;
  }
}
