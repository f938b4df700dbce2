/*
 * A stateless marker with one shared instance and no fields or behaviour.
 */
package unnamed;

/** The value kind 1 of {@link ObjectProvider} supplies; only the one instance is used. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
