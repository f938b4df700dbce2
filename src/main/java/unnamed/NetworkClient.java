/*
 * A plain subclass of OkHttpClient whose two constructors pass straight to the superclass, so it
 * behaves exactly as the client built from those settings.
 */
package unnamed;

import okhttp3.OkHttpClient;

/** OkHttp's client under the name the app's code gives it. */
public class NetworkClient extends OkHttpClient {
    /** A client with OkHttp's defaults. */
    public NetworkClient() {
        super();
    }

    /** A client with the builder's settings. */
    public NetworkClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
