/*
 * Shows a per-second countdown on a list row until endTimeMillis passes, then restores the row's
 * item. Each pass writes the remaining whole seconds into timeText and sleeps until the next
 * second boundary. After the loop, if adapter.isDead returns false for the item at the holder's
 * current position, its blood is refilled, its deathEndTime cleared and the countdown views
 * hidden.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.UserCarBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 倒计时
 */
class CountdownRefresher(private val endTimeMillis: Long, private val holder: PlayGamesUserViewHolder, private val adapter: PlayGamesAdapter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The local clock is shifted by AppUtils.lastTimestamp before it is compared with the end
            // time.
            val millis = System.currentTimeMillis() + AppUtils.lastTimestamp
            val remainingMillis = endTimeMillis - millis

            if (remainingMillis <= 0) {
                break
            }

            // 更新 UI
            holder.binding.view.visibility = View.VISIBLE
            holder.binding.timeText.visibility = View.VISIBLE

            // Partial seconds round up, so 1500 ms left shows 2 and 1 ms left shows 1.
            val remainingSeconds = ceil((remainingMillis / 1000.0)).toInt()
            val shownSeconds = remainingSeconds.coerceAtLeast(0)

            holder.binding.timeText.text = adapter.context.getString(R.string.countdown_seconds_format, shownSeconds)

            // 精准等待到下一秒
            val nextSecondDelay = 1000L - (System.currentTimeMillis() % 1000L)
            delay(nextSecondDelay.toDuration(DurationUnit.MILLISECONDS))
        }

        // 倒计时结束，自动复活逻辑
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to an adapter position, so no item is
        // touched.
        if (position != RecyclerView.NO_POSITION) {
            val item: UserCarBean? = adapter.getItem(position)

            // 自动复活逻辑
            if (item != null && !(adapter.isDead(item))) {
                item.currentBlood = item.blood
                item.deathEndTime = 0L
                holder.binding.progressBar.progress = 100
                holder.binding.view.visibility = View.GONE
                holder.binding.timeText.visibility = View.GONE
            }
        }
    }
}
