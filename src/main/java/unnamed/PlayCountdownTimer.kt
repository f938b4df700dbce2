/*
 * Respawn countdown for the play screen. It shows the death overlay and counter, disables operate,
 * eyes and fire, then redraws the remaining seconds every 500 ms. When the end time passes or the
 * scope becomes inactive, it restores the controls and reloads the order.
 */
package unnamed

import android.view.View
import com.selrobex.vanguard.R
import com.selrobex.vanguard.databinding.ActivityPlayBinding
import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

class PlayCountdownTimer(
    private val activity: PlayActivity,
    private val endTime: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.deathOverlay.setVisibility(View.VISIBLE)
        activity.binding.tvRespawnCount.setVisibility(View.VISIBLE)
        activity.binding.btnOperate.setEnabled(false)
        activity.binding.btnEyes.setEnabled(false)
        activity.setFireEnabled(false)
        while (scope.isActive) {
            // The current time is offset by AppUtils.lastTimestamp. For example, a remaining value
            // of 2,600 ms gives 2.6 seconds, and toInt displays 2.
            val remaining = endTime - (System.currentTimeMillis() + AppUtils.lastTimestamp)
            var seconds = remaining / 1000.0
            if (seconds < 0.0) seconds = 0.0
            // The loop exits once the remainder is zero or less. A remainder of 400 ms still shows
            // 0 for one more tick.
            if (!(remaining > 0L)) break
            activity.binding.tvRespawnCount.setText(
                activity.getString(R.string.enter_the_match, seconds.toInt())
            )
            delay(500.milliseconds)
        }
        // This runs only when the loop ends. A cancellation thrown from delay skips it, leaving
        // the overlay visible and the controls disabled.
        activity.binding.deathOverlay.setVisibility(View.GONE)
        activity.binding.tvRespawnCount.setVisibility(View.GONE)
        activity.binding.btnOperate.setEnabled(true)
        activity.binding.btnEyes.setEnabled(true)
        activity.setFireEnabled(true)
        // Back in the match: the versus info is loaded again.
        activity.viewModel.loadOrder(activity.id)
    }
}
