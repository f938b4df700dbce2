/*
 * Drives the play screen's elapsed-time label from a server-corrected clock and ticks on
 * wall-clock second boundaries while the scope is active. When the configured duration is reached,
 * it stops combat, flags exit, launches PlayPollingCoroutine and ends the loop.
 */
package unnamed

import com.selrobex.vanguard.databinding.ActivityPlayBinding
import com.selrobex.vanguard.ui.activity.PlayActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PlayTimerCoroutine(
    private val serverOffset: Long,
    private val startMillis: Long,
    private val duration: Int,
    private val activity: PlayActivity
) {

    suspend fun run(scope: CoroutineScope) {
        // 每秒刷新一次时间显示，达到配置时长后结束
        var lastSeconds = -1
        while (scope.isActive) {
            val nowMillis = System.currentTimeMillis() + serverOffset
            // Integer division truncates, so 61 999 ms after the start reads 61 seconds and shows
            // 01:01.
            var elapsedSeconds = ((nowMillis - startMillis) / 1000L).toInt()
            if (elapsedSeconds < 0) elapsedSeconds = 0

            // 时间封顶：不超过配置时长，若配置时长 <= 0 则不封顶
            val displaySeconds = if (duration > 0) elapsedSeconds.coerceAtMost(duration) else elapsedSeconds

            // lastSeconds starts at -1, so the first pass always writes the label.
            if (displaySeconds != lastSeconds) {
                lastSeconds = displaySeconds
                activity.binding.tvTime.text =
                    String.format("%02d:%02d", displaySeconds / 60, displaySeconds % 60)
            }

            // 达到配置的游玩时长后：停止战斗操作、标记退出并启动结束流程
            if (duration in 1..elapsedSeconds) {
                // 显示封顶值
                activity.binding.tvTime.text =
                    String.format("%02d:%02d", duration / 60, duration % 60)
                activity.stopCombatActions()
                activity.isExit = true
                // This runs in the activity's lifecycleScope rather than in this timer's scope, so
                // it is not tied to the loop that breaks next.
                CoroutineLauncher.launch(activity.lifecycleScope, null, PlayPollingCoroutine(activity), 3)
                break
            }

            // Waits until the next local second boundary; at 300 ms past a second it sleeps 700
            // ms. serverOffset is not applied here.
            delay(
                (1000L - System.currentTimeMillis() % 1000L).toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }
}
