package unnamed;

/**
 * Equality and hash depend only on latestEvent. Direction appears in toString only as the fixed
 * value -1.
 */
public final class InProgressEvent
extends IntentExtras {
    public final TransitionEvent latestEvent;

    public InProgressEvent(TransitionEvent latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null && InProgressEvent.class == object.getClass()) {
                InProgressEvent inProgressEvent = (InProgressEvent)object;
                return Intrinsics.areEqual(this.latestEvent, inProgressEvent.latestEvent);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -31 + this.latestEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
