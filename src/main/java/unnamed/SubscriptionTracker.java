/*
 * Three public mutable fields with no logic of their own; no method here locks, checks or clears
 * them.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * Compose's single-subscription snapshot flow manager (newer than the served compose-runtime 1.10.5,
 * which has none): the one subscription it manages and the state objects read under it, kept bare
 * while there is one (soleWatched) and as a set from the second on (watchSet).
 */
public final class SubscriptionTracker {
    public Object subscription;
    public MutableScatterSet watchSet;
    public Object soleWatched;
}
