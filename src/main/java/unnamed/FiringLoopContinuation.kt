/*
 * Runs automatic fire for the play screen: each pass spends one round, refreshes the bullet
 * display and emits a fire event, then waits the car's firing interval.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FiringLoopContinuation(
    private val activity: PlayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var cast = activity
        val carAttributes = cast.info?.carAttribute

        // Defaults to 200 ms when no car info is loaded.
        val interval = carAttributes?.firingInterval ?: 200L
        while (scope.isActive) {
            val ammo = cast.ammoInClip
            if (ammo <= 0) {
                cast.reload()
                return
            }

            cast.ammoInClip = ammo - 1
            cast.updateBulletUi()

            cast.fireActionFlow.tryEmit(Unit)

            // Reloads right after the last round instead of waiting one more interval.
            if (cast.ammoInClip <= 0) {
                cast.reload()
                return
            }
            delay(interval.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
