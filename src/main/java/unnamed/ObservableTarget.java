/*
 * Detaches this target from its ObservationTracker. The cancelled registration moves from the
 * registry's maps into the tracker's pending list.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ObservableTarget extends ObservableBase {
    public ObservationTracker tracker;
    public Registration registration;

    @Override
    public final void onDetach() {
        ObservationTracker observationTracker = this.tracker;
        // Does nothing when no tracker was ever set.
        if (observationTracker != null) {
            this.registration = null;
            ResultUtils.unregister(this);
            RegistrationRegistry registry = observationTracker.registry;
            Registration registration2 = (Registration) ((LinkedHashMap) registry.registrations).get(this);
            // With no registration for this target, only the local field and the ResultUtils entry
            // are cleared.
            if (registration2 != null) {
                registration2.cancel();
                LinkedHashMap linkedHashMap = (LinkedHashMap) registry.registrations;
                Registration registration3 = (Registration) linkedHashMap.get(this);
                if (registration3 != null) {
                    ((LinkedHashMap) registry.targets).remove(registration3);
                }
                // Both the target map and the registration map lose their entries before the
                // cancelled registration is queued on pending.
                linkedHashMap.remove(this);
                observationTracker.pending.add(registration2);
            }
        }
    }

    public ObservableTarget(Host provider, boolean z, float f, Scheduler strategy, Policy policy) {
        super(provider, z, f, strategy, policy);
    }
}
