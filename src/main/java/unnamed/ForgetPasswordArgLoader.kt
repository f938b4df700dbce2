/*
 * A function object that reads one of the activity's launch extras each time it is called.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity

/**
 * Reads an int extra of ForgetPasswordActivity's intent, null when absent: kind 0 "data" (0 forgot,
 * 1 modify), kind 1 "type" (0 member, 1 agent).
 */
class ForgetPasswordArgLoader(private val activity: ForgetPasswordActivity, private val kind: Int) : () -> Int? {
    override fun invoke(): Int? {
        val key = if (kind == 0) "data" else "type"
        val intent = activity.intent
        // hasExtra tells a missing extra apart from a stored 0, which getIntExtra alone would
        // return in both cases.
        return if (intent.hasExtra(key)) intent.getIntExtra(key, 0) else null
    }
}
