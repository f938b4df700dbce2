/*
 * Implements the login screen's double-press exit, keeping the first press time in the
 * BackPressState it is given.
 */
package unnamed

import android.os.SystemClock
import androidx.activity.OnBackPressedCallback
import com.selrobex.vanguard.ui.activity.LoginActivity

/** Back on the login screen: a second press within the screen's duration closes it. */
class BackPressHandler(private val state: BackPressState, private val activity: LoginActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val now = SystemClock.uptimeMillis()
        // Zero means there was no earlier press; e.g. presses at 5000 and 6000 ms with a 2000 ms
        // duration close the screen.
        if (state.lastPressTime != 0L && now - state.lastPressTime < activity.duration) {
            activity.finish()
        } else {
            state.lastPressTime = now
        }
    }
}
