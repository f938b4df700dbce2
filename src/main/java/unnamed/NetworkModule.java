/*
 * Keeps three lazily built network objects in static fields. Each one is made by ObjectProvider
 * with its kind number on the first read of its value and reused afterwards. The private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's network objects, each built by {@link ObjectProvider} on first use: the Retrofit instance
 * (kind 9), the OkHttp client it calls through (kind 10) and that client's cookie jar (kind 11).
 */
public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();
    public static final Lazy<Object> retrofit = LazyKt.lazy(new ObjectProvider(9));
    public static final Lazy<Object> httpClient = LazyKt.lazy(new ObjectProvider(10));
    public static final Lazy<Object> cookieJar = LazyKt.lazy(new ObjectProvider(11));

    private NetworkModule() {
    }
}
