package unnamed

import com.selrobex.vanguard.widget.CrosshairView
import kotlin.time.DurationUnit
import kotlinx.coroutines.delay

class CrosshairResetCoroutine(private val view: CrosshairView) {
    suspend fun run() {
        delay(
            view.holdTime
                .toLong(DurationUnit.MILLISECONDS)
        )

        // The hold delay is over, so the pending job is cancelled before the sight returns to its
        // normal colour and spread.
        view.job?.cancel(null)
        view.applySightColor(view.sightColorNormal)
        view.firing = false
        view.animateSpread(view.normalSpread)
    }
}
