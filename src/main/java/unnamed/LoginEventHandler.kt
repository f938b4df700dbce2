/*
 * Handles login-screen results from a flow, with the constructor's type code choosing how each
 * emitted value is cast and used. Type 0 stores the agreement list, and type 1 shows a toast and
 * starts the countdown. Type 2 saves the tokens and launches a follow-up request. Any other type
 * saves the user, opens the next screen and closes the login screen.
 */
package unnamed

import android.content.Intent
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.AgreementBean
import com.selrobex.vanguard.bean.TokenBean
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.ui.MainActivity
import com.selrobex.vanguard.ui.activity.LoginActivity
import com.selrobex.vanguard.ui.activity.SelectAreaActivity
import kotlinx.coroutines.flow.FlowCollector

class LoginEventHandler(
    private val activity: LoginActivity,
    private val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each branch casts the value without checking it first, so a value of the wrong shape
        // throws ClassCastException.
        when (type) {
            0 -> {
                activity.agreementData = value as List<AgreementBean>
            }

            1 -> {
                ToastUtil.show(R.string.send_successfully)
                // When timeCount is null, only the toast is shown.
                activity.timeCount?.start()
            }

            2 -> {
                val result = value as TokenBean
                val headToken = result.accessToken
                val refreshToken = result.refreshToken
                val expiresTime = result.expiresTime
                // The tokens are saved before the follow-up request is launched.
                UserManager.instance.saveToken(headToken, refreshToken, expiresTime)
                // Login types 0 and 1 launch the password request and every other type launches
                // the auth request; both report to eventFlowThree.
                when (activity.loginType) {
                    0, 1 -> activity.viewModel.launch(LoginPasswordRequest(activity.viewModel), activity.viewModel.eventFlowThree)
                    else -> activity.viewModel.launch(LoginAuthRequest(activity.viewModel), activity.viewModel.eventFlowThree)
                }
            }

            else -> {
                val data = value as UserBean
                // userType becomes 1 only for login type 2, otherwise 0.
                data.userType = if (activity.loginType == 2) 1 else 0
                UserManager.instance.saveUser(data)
                ToastUtil.show(R.string.login_successfully)
                // For types 0 and 1, a user with a null or empty agentId is sent to area selection
                // first; every other type opens MainActivity directly.
                if (activity.loginType == 0 || activity.loginType == 1) {
                    if (data.agentId.isNullOrEmpty()) {
                        activity.startActivity(Intent(activity, SelectAreaActivity::class.java))
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                }else{
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
                // The login screen closes after whichever screen was started.
                activity.finish()
            }
        }

    }
}
