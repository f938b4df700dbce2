/*
 * An Activity extension that hides the status and navigation bars through the AndroidX insets
 * controller for the window's decor view, then sets how a swipe brings them back.
 */
package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Hides the status and navigation bars; a swipe from the edge shows them for a moment. */
fun Activity.setFullScreen() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
