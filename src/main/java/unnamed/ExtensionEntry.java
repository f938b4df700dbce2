/*
 * A stateless entry whose priority always returns 0, which places it among the default-priority
 * entries when the list is ordered.
 */
package unnamed;

/** One service-loader entry of the image decoders (kind 20 of {@link ObjectProvider} lists none); its priority orders the list. */
public final class ExtensionEntry {
    /** Entries with the higher priority come first; this one has the default. */
    public int priority() {
        return 0;
    }
}
