package com.selrobex.vanguard.ui.activity;

import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

/**
 * Bridges JavaScript running in the play WebView to [PlayActivity].
 *
 * Reports from the page are delivered to the activity on its UI thread.
 */
final class PlayXyVisionBridge {
    /**
     * A weak reference keeps the WebView bridge from holding the activity alive after it is gone.
     */
    private final java.lang.ref.WeakReference<PlayActivity> activityRef;

    public PlayXyVisionBridge(PlayActivity activity) {
        activityRef = new WeakReference<PlayActivity>(activity);
    }

    @JavascriptInterface
    public final void callNativeReport(String payload) {
        PlayActivity host = activityRef.get();
        // Reports that arrive after the activity has been collected are dropped.
        if (host == null) return;
        // JavaScript calls arrive off the main thread, so delivery is moved onto the UI thread.
        host.runOnUiThread(() -> host.deliverNativeReport(payload));
    }
    
}
