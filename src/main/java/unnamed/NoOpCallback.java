/*
 * A stateless object with no members of its own, handed out as its single shared INSTANCE.
 */
package unnamed;

/** The value kind 2 of {@link ObjectProvider} supplies; only the one instance is used. */
public final class NoOpCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
