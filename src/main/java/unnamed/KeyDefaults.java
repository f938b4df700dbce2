/*
 * Holds one shared StaticKey, created once when the class is initialized.
 */
package unnamed;

/** Holds the static key read by kind 18 of {@link ObjectProvider}, whose own value is null. */
public final class KeyDefaults {
    public static final StaticKey KEY = new StaticKey();
}
