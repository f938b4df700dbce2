package unnamed;

/**
 * Implementation of {@link ItemSource} that adds no behaviour of its own.
 */
public final class NoOpSource implements ItemSource {
}
