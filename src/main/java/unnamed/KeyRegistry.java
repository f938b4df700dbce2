/*
 * One StaticKey instance, shared by every reader and created at class initialization.
 */
package unnamed;

/** Holds the static key read by kind 23 of {@link ObjectProvider}, whose own value is null. */
public final class KeyRegistry {
    public static final StaticKey KEY = new StaticKey();
}
