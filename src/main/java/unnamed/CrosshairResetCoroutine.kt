/*
 * Resets a crosshair after its hold time: stops the view's current job, then restores the normal
 * colour, the firing flag and the spread.
 */
package unnamed

import com.selrobex.vanguard.widget.CrosshairView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** CrosshairView's reset job, launched as a coroutine block by startPulseJob. */
class CrosshairResetCoroutine(private val view: CrosshairView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // holdTime is read as milliseconds, so a value of 300 waits 0.3 s before the reset.
        delay(
            view.holdTime
                .toDuration(DurationUnit.MILLISECONDS)
        )

        view.job?.cancel(null)
        view.applySightColor(view.sightColorNormal)
        view.firing = false
        view.animateSpread(view.normalSpread)
    }
}
