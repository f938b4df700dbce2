/*
 * Keeps the app's Retrofit services in static lazy fields. The first getValue builds ApiService
 * from NetworkModule's Retrofit, and later reads return the same proxy.
 */
package unnamed;

import com.selrobex.vanguard.net.ApiService;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Retrofit;

/**
 * The app's HTTP services: {@link ApiService} on the Retrofit instance {@link NetworkModule} holds
 * (built by {@link ObjectProvider}: Gson on OkHttp with the cookie jar, the disk cache and the stored
 * token as the Authorization header), created on first use. The base URL is the code's placeholder
 * host unless the system property {@code vanguard.baseUrl} names another.
 */
public final class ApiClients {
    /**
     * LazyKt.lazy is synchronized by default, so concurrent first reads still create only one
     * service.
     */
    public static final Lazy<ApiService> httpService = LazyKt.lazy(
            () -> ((Retrofit) NetworkModule.retrofit.getValue()).create(ApiService.class));

    /** The second server (the /api/login endpoint); the code names no other host, so it shares the base URL. */
    public static final Lazy<ApiService> xyHttpService = httpService;

    /**
     * The private constructor allows no instances; the class only holds static fields.
     */
    private ApiClients() {
    }
}
