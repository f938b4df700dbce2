/*
 * Combines two back behaviours in one OnBackPressedCallback: a double-press exit that keeps its
 * press times in MainActivity's mHits array, or a choice between finishing the activity and
 * forwarding the press.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import android.os.SystemClock
import com.selrobex.vanguard.ui.MainActivity

/**
 * Back handling that ActivityUtil.configure registers: with [consume] the back press finishes
 * [activity] (so its finish() runs); without, it is passed on to the next handler. Kind 1 is
 * MainActivity's: it closes only on a second press within the activity's duration.
 */
class BackPressCallback(private val activity: ComponentActivity, private val consume: Boolean) : OnBackPressedCallback(true) {
    private var main: MainActivity? = null

    /**
     * Any kind other than 1 leaves main null, and consume is false, so such a callback only
     * forwards presses.
     */
    constructor(kind: Int, activity: MainActivity) : this(activity, false) {
        if (kind == 1) main = activity
    }

    override fun handleOnBackPressed() {
        main?.let {
            // Shifts the press history left by one and stores now in the last slot, so mHits[0] is
            // the oldest remembered press; e.g. with two slots, presses at 1000 and 1500 ms and a
            // 2000 ms duration finish the activity.
            System.arraycopy(it.mHits, 1, it.mHits, 0, it.mHits.size - 1)
            it.mHits[it.mHits.size - 1] = SystemClock.uptimeMillis()
            if (it.mHits[0] >= SystemClock.uptimeMillis() - it.duration) it.finish()
            return
        }
        if (consume) {
            activity.finish()
            return
        }
        // Disabled first so the dispatcher skips this callback and passes the press to the next
        // enabled one or to the default handling; re-enabled afterwards for later presses.
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
