// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry here serves.
// Only what the app uses: a no-argument jar whose cache and persistor the app sets (it loads the stored
// cookies into the cache itself), handing cookies to OkHttp and keeping the persistent ones in SharedPreferences.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** OkHttp cookie jar: cookies live in {@link #cache}; the persistent ones are also written through {@link #persistor}. */
public final class PersistentCookieJar implements CookieJar {
    /**
     * Unlike the library, whose constructor takes the cache and persistor and loads the stored
     * cookies, both start null here. Either method throws NullPointerException until the app sets
     * them.
     */
    public SetCookieCache cache;
    public SharedPrefsCookiePersistor persistor;

    /** Keeps the response's cookies, replacing same-named ones, and stores those that outlive the session. */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    /** The cookies that match the URL; expired ones are dropped from the cache and the store. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }
}
