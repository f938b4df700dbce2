/*
 * Rewrites caching headers on each call, based on whether the application's context reports an
 * active network with a wifi, cellular, ethernet or bluetooth transport. Online, the request goes
 * out unchanged and only the response is rewritten. Offline, the request is also forced to the
 * cache before the response is rewritten.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.selrobex.mylibrary.base.BaseApplication;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** OkHttp interceptor: online, responses may be cached for 60 s; offline, the cache answers (up to 3 days stale). */
public final class CacheControlInterceptor implements Interceptor {

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        final Request build = chain.request();
        // The context comes from the application singleton, so the application must exist before
        // any request passes through here.
        Context context = BaseApplication.Companion.getInstance();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = manager.getActiveNetwork();
        // A null active network, null capabilities or a network with none of the four transports
        // all fall through to the offline branch.
        if (activeNetwork != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                // 有网络：响应缓存 60 秒
                final Response.Builder response = chain.proceed(build).newBuilder();
                response.removeHeader("Pragma");
                // header() validates, then replaces, so exactly one Cache-Control header is left.
                response.header("Cache-Control", "public, max-age=60");
                return response.build();
            }
        }
        // 无网络：强制读取缓存，最长 3 天
        final Request.Builder requestBuilder = build.newBuilder();
        String cacheControl = CacheControl.FORCE_CACHE.toString();
        // A non-empty value replaces the request's Cache-Control header, and an empty one clears
        // it instead of setting a blank header.
        if (cacheControl.length() == 0) {
            requestBuilder.removeHeader("Cache-Control");
        } else {
            requestBuilder.header("Cache-Control", cacheControl);
        }
        // With only-if-cached on the request, OkHttp's cache answers a miss with a 504 response
        // instead of using the network, and that response is rewritten the same way.
        final Response.Builder response = chain.proceed(requestBuilder.build()).newBuilder();
        response.removeHeader("Pragma");
        // 259200 is 3 × 86400 seconds.
        response.header("Cache-Control", "public, only-if-cached, max-stale=259200");
        return response.build();
    }
}
