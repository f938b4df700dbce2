package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Back handling that ActivityUtil.configure registers: with [consume] the back press finishes
 * [activity] (so its finish() runs); without, it is passed on to the next handler.
 */
class BackPressCallback(private val activity: ComponentActivity, private val consume: Boolean) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (consume) {
            activity.finish()
            return
        }
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
