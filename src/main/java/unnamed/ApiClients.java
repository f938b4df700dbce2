package unnamed;

import android.content.Context;

import com.selrobex.mylibrary.base.BaseApplication;
import com.selrobex.vanguard.net.ApiService;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: {@link ApiService} through Retrofit with Gson on OkHttp, built on first use.
 * The base URL is the code's placeholder host unless the system property {@code vanguard.baseUrl}
 * names another. The stored token (prefs "config", key "Authorization") goes out as the
 * Authorization header of each request.
 */
public final class ApiClients {
    public static final String BASE_URL = "https://api.app.example/";

    private static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                String token = BaseApplication.Companion.getInstance()
                        .getSharedPreferences("config", Context.MODE_PRIVATE).getString("Authorization", "");
                Request request = chain.request();
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header("Authorization", token).build();
                }
                return chain.proceed(request);
            })
            .build());

    public static final Lazy<ApiService> httpService = LazyKt.lazy(() -> new Retrofit.Builder()
            .client(httpClient.getValue())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("vanguard.baseUrl", BASE_URL))
            .build()
            .create(ApiService.class));

    /** The second server (the /api/login endpoint); the code names no other host, so it shares the base URL. */
    public static final Lazy<ApiService> xyHttpService = httpService;

    private ApiClients() {
    }
}
