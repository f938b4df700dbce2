// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.franmontiel.persistentcookiejar.persistence),
// which no registry here serves: cookies kept in the "CookiePersistence" preferences, each as a hex-encoded
// serialized SerializableCookie under a key naming its scheme, domain, path and name (the app decodes them).
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;

import okhttp3.Cookie;

/** Writes cookies to and removes them from the app's "CookiePersistence" preferences. */
public final class SharedPrefsCookiePersistor {
    public final SharedPreferences sharedPreferences;

    /**
     * Unlike the library's persistor, this one has no loadAll or clear.
     */
    public SharedPrefsCookiePersistor(Context context) {
        this.sharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /** Stores each cookie, replacing a stored one with the same key. */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            String encoded = SerializableCookie.encode(cookie);
            if (encoded != null) {
                editor.putString(key(cookie), encoded);
            }
        }
        editor.apply();
    }

    /** Removes the stored copies of the cookies. */
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }
}
