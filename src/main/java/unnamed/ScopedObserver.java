/*
 * Stamps each event with the scheduler's current time and posts it to the dispatcher with a fixed
 * priority. Events are always flagged as async.
 */
package unnamed;

public final class ScopedObserver extends BaseObserver {
    public final boolean isAsync;
    public final int priority;
    public final ElapsedProvider scheduler;

    public ScopedObserver(Dispatcher dispatcher, ElapsedProvider provider, int priority) {
        super(dispatcher);
        this.scheduler = provider;
        this.isAsync = true;
        this.priority = priority;
    }

    @Override
    public final void dispatch(Event event) {
        Timestamp instant = this.scheduler.now();
        // Tag events are wrapped in a TaggedEvent; all others are wrapped in a PlainEvent with the
        // same time, flag and priority.
        if (event instanceof Tag) {
            this.dispatcher.post(new TaggedEvent((Tag) event, instant, this.isAsync, this.priority));
            return;
        }
        this.dispatcher.post(new PlainEvent(event, instant, this.isAsync, this.priority));
    }
}
