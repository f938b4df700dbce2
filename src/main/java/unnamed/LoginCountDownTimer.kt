package unnamed

import com.selrobex.vanguard.ui.activity.LoginActivity

/** LoginActivity's wait between verification codes ([kind] 1), on its send button. */
class LoginCountDownTimer(activity: LoginActivity, kind: Int) :
    CodeCountDownTimer({ activity.binding.btnVerification }, { activity.isSend = false })
