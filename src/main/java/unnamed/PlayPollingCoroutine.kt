/*
 * Polls a PlayActivity's exit order three times, three seconds apart, then opens
 * BattleSettlementActivity and finishes the play screen.
 */
package unnamed

import android.content.Intent
import androidx.core.os.bundleOf
import com.selrobex.vanguard.ui.activity.BattleSettlementActivity
import com.selrobex.vanguard.ui.activity.PlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** ---- 轮询三次后跳转结算页 ---- */
@Suppress("unused", "UnusedVariable")
internal class  PlayPollingCoroutine(
    private val activity : PlayActivity,
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repeat(3) {
            // Stops all polling and skips the settlement screen once the activity is finishing or
            // gone.
            if (activity.isFinishing || activity.isDestroyed) return@invoke
            activity.viewModel.exitOrder(activity.id,false, 1)
            // The delay also follows the third call, so the settlement screen opens about nine
            // seconds after start.
            delay(3000.toDuration(DurationUnit.MILLISECONDS)); // 每 3 秒轮询一次
        }

        // 循环结束后，检查 Activity 状态
        if (!activity.isFinishing && !activity.isDestroyed) {
            // 停止轮询后执行最终的操作
            val intent = Intent(activity, BattleSettlementActivity::class.java)
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // Puts info?.campaignId, which may be null, under id and activity.id under data.
            bundleOf(
                "id" to activity.info?.campaignId,
                "data" to activity.id).run {
                intent.putExtras(this)
            }

            activity.startActivity(intent)
            activity.finish() // 关闭当前 Activity
        }
    }
}
