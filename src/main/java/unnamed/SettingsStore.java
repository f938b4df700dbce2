/*
 * Writes and removes string entries in the application's "config" SharedPreferences, opened in
 * private mode; the static lazy is shared by all callers.
 */
package unnamed;

import android.content.SharedPreferences;

import com.selrobex.mylibrary.base.BaseApplication;

import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

public final class SettingsStore {
    public static final SynchronizedLazy lazy = new SynchronizedLazy(new ObjectProvider(14));
    public final SharedPreferences preferences;

    public SettingsStore() {
        // Mode 0 is Context.MODE_PRIVATE, and BaseApplication's instance must already exist when
        // the store is constructed.
        SharedPreferences preferences = BaseApplication.Companion.getInstance().getSharedPreferences("config", 0);
        this.preferences = preferences;

        // The store's Gson, built with its defaults (a thread-local call stack and a type cache).
        new ThreadLocal<>();
        new ConcurrentHashMap<>();
        new Gson();
    }

    public final void putValue(String key, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // getClass throws if edit returned null, before anything is written.
        editor.getClass();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failures.
        editor.apply();
    }

    public final void removeValue(String key) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.getClass();
        editor.remove(key);
        editor.apply();
    }
}
