/*
 * Runs a 60-second countdown with one-second ticks, on a button fetched anew from the supplier at
 * each tick.
 */
package unnamed

import android.os.CountDownTimer
import android.widget.TextView
import com.selrobex.vanguard.R

/**
 * The one-minute wait after a verification code is sent: the send button shows the seconds left
 * and is disabled; at the end it gets its text back and [onFinished] lets a new code be sent.
 */
open class CodeCountDownTimer(private val button: () -> TextView, private val onFinished: () -> Unit) :
    CountDownTimer(60_000L, 1_000L) {
    private var buttonText: CharSequence? = null

    override fun onTick(millisUntilFinished: Long) {
        val button = button()
        // The first tick saves the original label before overwriting it, so onFinish can restore
        // it.
        if (buttonText == null) buttonText = button.text
        button.isEnabled = false
        // Whole seconds left, rounded down: 59,400 ms shows 59.
        button.text = button.context.getString(R.string.countdown_seconds_format, (millisUntilFinished / 1000L).toInt())
    }

    override fun onFinish() {
        val button = button()
        button.isEnabled = true
        buttonText?.let { button.text = it }
        onFinished()
    }
}
