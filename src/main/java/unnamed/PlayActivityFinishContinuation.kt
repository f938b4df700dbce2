/*
 * Calls finish at once if the activity is already resumed, and never calls it if the coroutine is
 * cancelled first.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * 每隔 100 毫秒检查一次，页面进入 RESUMED 状态后再关闭。
 */
suspend fun PlayActivity.finishWhenResumed() {
    while (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        delay(100.milliseconds)
    }
    finish()
}
