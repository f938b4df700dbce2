package unnamed;

/** A new registry, as kind 12 of {@link ObjectProvider} supplies it. */
public final class ObjectRegistry {
}
