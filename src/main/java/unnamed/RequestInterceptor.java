/*
 * Reads the saved token on every request and sets it as the Authorization header, replacing any
 * existing one. With an empty token, the request goes out unchanged.
 */
package unnamed;

import android.content.Context;

import com.selrobex.mylibrary.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** OkHttp interceptor: the stored token (prefs "config", key "Authorization") goes out as each request's Authorization header. */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is read on each call, so a newly saved token applies at once.
        String token = BaseApplication.Companion.getInstance()
                .getSharedPreferences("config", Context.MODE_PRIVATE).getString("Authorization", "");
        Request request = chain.request();
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
