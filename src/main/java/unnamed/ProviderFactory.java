/*
 * Holds the function that yields the network client. The factory keeps it as given and exposes it
 * unchanged.
 */
package unnamed;

/** The image fetcher factory of kind 7 of {@link ObjectProvider}: it builds its network client with the given function (kind 4, a new OkHttp client). */
public final class ProviderFactory {
    public final kotlin.jvm.functions.Function0 networkClient;

    public ProviderFactory(kotlin.jvm.functions.Function0 networkClient) {
        this.networkClient = networkClient;
    }
}
