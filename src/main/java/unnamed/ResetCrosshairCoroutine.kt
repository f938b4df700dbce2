package unnamed

import com.selrobex.vanguard.widget.CrosshairView
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Waits [holdTime] milliseconds, then cancels the pending job and restores the normal sight color and spread.
 */
 suspend fun CrosshairView.resetCrosshair() {
    // Holds the firing look for holdTime before anything is reset.
    delay(holdTime.toDuration(DurationUnit.MILLISECONDS))
    // Cancels the pending job so it cannot change the sight after the reset.
    job?.cancel()
    applySightColor(sightColorNormal)
    firing = false
    animateSpread(normalSpread)
}
