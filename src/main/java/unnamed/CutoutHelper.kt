/*
 * Wraps one Window setting that exists from API 29, so callers must check the SDK level before
 * calling it.
 */
package unnamed

import android.view.Window
import androidx.annotation.RequiresApi

/** Android 10 (API 29) window setting for edge-to-edge screens. */
object CutoutHelper {
    /** Lets content show through the navigation bar, without the system's contrast scrim. */
    @JvmStatic
    @RequiresApi(29)
    fun allowOverlap(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
