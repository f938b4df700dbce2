package unnamed

import com.selrobex.vanguard.ui.activity.ForgetPasswordActivity

/** ForgetPasswordActivity's wait between verification codes ([kind] 0), on its send button. */
class ForgetPasswordCountDownTimer(activity: ForgetPasswordActivity, kind: Int) :
    CodeCountDownTimer({ activity.binding.btnVerification }, { activity.isSend = false })
