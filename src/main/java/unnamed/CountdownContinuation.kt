/*
 * Updates remainingSeconds and tvTime once per second before the final branch.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.SelectCarActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * 倒计时，结束后若已提交则进入比赛，否则调用 selectCar。
 */
suspend fun SelectCarActivity.startCountdown(seconds: Int) {
    val ONE_SECOND = 1000.milliseconds
    var countdown = seconds
    // The loop shows 0 too, so with seconds = 3 it shows 3, 2, 1, 0 and takes about four seconds.
    while (countdown > -1) {
        remainingSeconds = countdown
        binding.tvTime.text = getString(R.string.enter_the_match, countdown)
        delay(ONE_SECOND)
        countdown--
    }
    isCountdownFinished = true
    if (isSubmitDone) {
        tryNavigateToPlay()
    } else {
        viewModel.selectCar(null, bean?.orderId)
    }
}
