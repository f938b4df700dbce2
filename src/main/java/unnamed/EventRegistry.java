package unnamed;

/** A new registry, as kind 21 of {@link ObjectProvider} supplies it. */
public final class EventRegistry {
}
