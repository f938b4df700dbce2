package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.selrobex.mylibrary.base.BaseApplication;

public final class CacheControlInterceptor implements HttpInterceptor {

    @Override
    public final HttpResponse intercept(final InterceptorChain chain) {
        final HttpRequest build = chain.request;
        Context context = BaseApplication.Companion.getInstance();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = manager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            // Only these four transports count as online. No active network, null capabilities or
            // any other transport falls through to the cached branch.
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                // 有网络：响应缓存 60 秒
                final HttpResponseBuilder response = chain.proceed(build).newBuilder();
                response.headers.removeAll("Pragma");
                response.headers.removeAll("Cache-Control");
                HeaderListBuilder headers = response.headers;
                HeaderChecks.checkName("Cache-Control");
                HeaderChecks.checkValue("public, max-age=60", "Cache-Control");
                // Validate, then remove and add, so exactly one Cache-Control header is left.
                headers.removeAll("Cache-Control");
                HeaderChecks.addHeader(headers, "Cache-Control", "public, max-age=60");
                return response.build();
            }
        }
        // 无网络：强制读取缓存，最长 3 天
        final HttpRequestBuilder requestBuilder = build.newBuilder();
        String cacheControl = CachePolicy.FORCE_CACHE.toString();
        // An empty policy string removes the request header instead of sending an empty value.
        if (cacheControl.length() == 0) {
            requestBuilder.headers.removeAll("Cache-Control");
        } else {
            requestBuilder.setHeader("Cache-Control", cacheControl);
        }
        final HttpResponseBuilder response = chain.proceed(new HttpRequest(requestBuilder)).newBuilder();
        response.headers.removeAll("Pragma");
        response.headers.removeAll("Cache-Control");
        HeaderListBuilder headers = response.headers;
        HeaderChecks.checkName("Cache-Control");
        // 259200 seconds = 3 * 24 * 3600, so responses up to three days stale are still accepted.
        HeaderChecks.checkValue("public, only-if-cached, max-stale=259200", "Cache-Control");
        headers.removeAll("Cache-Control");
        HeaderChecks.addHeader(headers, "Cache-Control", "public, only-if-cached, max-stale=259200");
        return response.build();
    }
}
