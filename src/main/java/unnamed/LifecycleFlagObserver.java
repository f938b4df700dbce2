/*
 * Builds its own TaskScheduler around a SwitchListener for the host and registers itself at the
 * tail of that queue. Its onChanged ignores every value.
 */
package unnamed;

public final class LifecycleFlagObserver extends FlagObserver {
    public final TaskScheduler delegate;

    public LifecycleFlagObserver(ObserverHost host) {
        TaskScheduler taskScheduler = new TaskScheduler(new SwitchListener(13, host));
        taskScheduler.enqueueLast(this);
        this.delegate = taskScheduler;
    }

    @Override
    public final void onChanged(boolean value) {
    }
}
