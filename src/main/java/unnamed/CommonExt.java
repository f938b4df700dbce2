/*
 * Static entry point to the app's shared settings store, backed by SettingsStore's lazy holder.
 */
package unnamed;

/**
 * Shared helpers of the screens.
 */
public final class CommonExt {
    private CommonExt() {
    }

    /** The app's settings store (preferences "config"), created on first use. */
    public static SettingsStore sharedPrefs() {
        return (SettingsStore) SettingsStore.lazy.getValue();
    }
}
