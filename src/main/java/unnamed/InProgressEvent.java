/*
 * Navigation state that carries the latest NavigationEvent. Two instances are equal when their
 * events are equal, and the text form always shows direction=-1.
 */
package unnamed;

import androidx.navigationevent.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;

public final class InProgressEvent
extends IntentExtras {
    public final NavigationEvent latestEvent;

    public InProgressEvent(NavigationEvent latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // The classes must match exactly, not just be related by instanceof.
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
        // Built from the event's hash alone. For example, an event hash of 100 gives 69.
        return -31 + this.latestEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
