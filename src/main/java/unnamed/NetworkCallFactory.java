/*
 * Holds the OkHttp call factory that image requests are sent through, storing only the reference
 * it is given.
 */
package unnamed;

import okhttp3.Call;

/** The network client an image fetcher calls through: it hands each request to an OkHttp call factory. */
public final class NetworkCallFactory {
    public final Call.Factory callFactory;

    public NetworkCallFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }
}
