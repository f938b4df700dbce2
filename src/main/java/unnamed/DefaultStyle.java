/*
 * Stateless type that exposes a single shared INSTANCE.
 */
package unnamed;

/** The value kind 24 of {@link ObjectProvider} supplies; only the one instance is used. */
public final class DefaultStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle();
}
