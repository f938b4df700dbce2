/*
 * Runs the reload countdown on the play screen. It disables firing and reloading, then shows the
 * remaining time, redrawn every 50 ms from elapsed real time. Once that time has passed, it
 * refills the clip to total if the scope is still active. The finally block restores every control
 * even on cancellation or error.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarAttributesBean
import com.selrobex.vanguard.bean.PlayBean
import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

/** Shows the reload countdown, then refills the clip if the scope is still active; the controls are restored in any case. */
suspend fun PlayCountdownLambda(scope: CoroutineScope, activity: PlayActivity, total: Int) {
   try {
      activity.setFireEnabled(false)
      ViewClickBinder.resetPressedState(activity.binding.btnFire)
      ViewClickBinder.resetPressedState(activity.binding.btnFireSmall)
      activity.binding.btnReload.setEnabled(false)
      activity.binding.btnReload.setAlpha(0.5f)
      activity.binding.tvReload.setVisibility(View.VISIBLE)
      val bean: PlayBean? = activity.info
      val carAttribute: CarAttributesBean? = bean?.carAttribute
      // Falls back to 3 seconds when info or its car attribute is missing; for example, 2.5 s
      // becomes 2500 ms.
      val reloadSeconds: Float = carAttribute?.reloadSpeed ?: 3.0f
      val durationMs: Long = (reloadSeconds * 1000f).toLong()
      // The monotonic clock keeps the countdown unaffected by wall-clock changes.
      val start: Long = SystemClock.elapsedRealtime()

      while (scope.isActive) {
         val elapsed: Long = SystemClock.elapsedRealtime() - start
         val remaining: Long = durationMs - elapsed
         if (remaining > 0L) {
            // For example, 1234 ms remaining is passed as 1.234 to the format string.
            activity.binding.tvReload.setText(
               activity.getString(R.string.countdown_seconds_decimal_format, remaining / 1000.0)
            )
            // The delay is cancellable; cancelling here skips the refill and goes straight to
            // finally.
            delay(50.milliseconds)
         } else {
            break
         }
      }

      // The loop also ends when the scope goes inactive, so this check refills only after a
      // completed countdown.
      if (scope.isActive) {
         activity.ammoInClip = total
         activity.updateBulletUi()
      }
   } finally {
      activity.binding.tvReload.setVisibility(View.GONE)
      activity.binding.btnReload.setEnabled(true)
      activity.binding.btnReload.setAlpha(1f)
      ViewClickBinder.resetPressedState(activity.binding.btnFire)
      ViewClickBinder.resetPressedState(activity.binding.btnFireSmall)
      activity.setFireEnabled(true)
   }
}
