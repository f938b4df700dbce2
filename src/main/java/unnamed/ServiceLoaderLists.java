/*
 * Two static lazy values, each computed on first access by an ObjectProvider built with its own
 * kind number; the private constructor leaves the class with static members only.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The service-loader lists, each loaded on first use: the image fetcher entries (kind 19 of {@link ObjectProvider}) and the decoder entries (kind 20). */
public final class ServiceLoaderLists {
    public static final Lazy<Object> primary = LazyKt.lazy(new ObjectProvider(19));
    public static final Lazy<Object> secondary = LazyKt.lazy(new ObjectProvider(20));

    private ServiceLoaderLists() {
    }
}
