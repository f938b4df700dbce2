/*
 * Writes failure messages to the Android error log under one fixed tag. All three entry points end
 * in the same Log.e call, so callers may use any of them with the same result.
 */
package unnamed;

import android.util.Log;

/** Logs a failure (such as a view a binding did not find); the caller then returns null or gives up. */
public final class MissingViewLogger {
    private static final String TAG = "MissingViewLogger";

    private MissingViewLogger() {
    }

    /** Logs the message as an error. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    /** Same as {@link #report}. */
    public static void log(String message) {
        report(message);
    }

    /** Same as {@link #report}. */
    public static void logMissingView(String message) {
        report(message);
    }
}
