/*
 * Feeds the play activity's pwmFlow to a PlayEventCollector (case 7), at most one value per 40 ms.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.flow.sample
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun PwmSamplingRoutine(activity: PlayActivity): Unit {
    // sample drops values between ticks and passes on only the latest value of each period.
    activity.pwmFlow
        .sample(40.toDuration(DurationUnit.MILLISECONDS))
        .collect(PlayEventCollector(activity, 7))
}
