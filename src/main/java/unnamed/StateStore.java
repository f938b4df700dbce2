package unnamed;

/** A new store for saved state, as kind 5 of {@link ObjectProvider} supplies it. */
public final class StateStore {
}
