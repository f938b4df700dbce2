/*
 * A service-loader entry type whose only behavior is a priority that always returns zero, so every
 * entry of this type ranks the same.
 */
package unnamed;

/** One service-loader entry of the image fetchers (kind 19 of {@link ObjectProvider}); its priority orders the list. */
public final class ServiceEntry {
    /** Entries with the higher priority come first; this one has the default. */
    public int priority() {
        return 0;
    }
}
