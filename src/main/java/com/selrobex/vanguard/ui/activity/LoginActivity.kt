/*
 * Drives a sign-in screen with three modes held in loginType: 0 signs in with an SMS code, 1 with
 * a password, and 2 is a second password mode entered and left through switchUser. Click handlers
 * change loginType and call switchType to redraw the form. login checks the fields for the current
 * mode and opens the agreement popup while the consent box is unchecked; otherwise it launches one
 * of three request objects, each feeding viewModel.loginFlow. The collectors started in
 * initObservers react to the view model's flows: a sent code starts the countdown, login results
 * go to LoginEventHandler, and agreement text is cached for the popup. The timer is created in
 * initView and cancelled and dropped in onDestroy.
 */
package com.selrobex.vanguard.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.AgreementBean
import com.selrobex.vanguard.databinding.ActivityLoginBinding
import com.selrobex.vanguard.model.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AgreementPopup
import unnamed.BackPressHandler
import unnamed.BackPressState
import unnamed.IntentExtra
import unnamed.IntentExtras
import unnamed.LoginAgreementFetcher
import unnamed.AuthLoginContinuation
import unnamed.LoginAuthTokenCall
import unnamed.LoginCountDownTimer
import unnamed.LoginEventHandler
import com.lxj.xpopup.core.PopupInfo
import unnamed.SmsCodeSender
import unnamed.SmsLoginRequest
import unnamed.ToastUtil
import unnamed.onClick

/**
 * Description : 登录界面
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * The mode switch: 0 is SMS code, 1 is password, 2 is the mode switchUser toggles. login,
     * getVerification, switchType and the forget-password extra all branch on it.
     */
    var loginType: Int = 0
    /**
     * Set when a code request succeeds; while it is true getVerification sends nothing. Within
     * this class it is only ever set to true.
     */
    var isSend: Boolean = false
    /**
     * Stays null until agreementFlow emits; agreement() hands it to the popup even while it is
     * still null.
     */
    var agreementData: List<AgreementBean>? = null
    /**
     * Started on every sendCodeFlow emission; nulled in onDestroy so the null-safe calls do
     * nothing afterwards.
     */
    internal var timeCount: CountDownTimer? = null
    val duration: Long = 2000

    override fun initView() {
        binding.btnPasswordLogin.isSelected = true
        // The timer must exist before the sendCodeFlow collector can start it.
        initCountDownTimer()
    }

    override fun initData() {
        // The result reaches agreementData through the agreementFlow collector below, not through
        // a return value.
        viewModel.launch(LoginAgreementFetcher(viewModel, null), viewModel.agreementFlow, showLoading = false)
    }

    override fun initObservers(scope: CoroutineScope) {
        // Each flow gets its own child coroutine because collect suspends until its flow ends, so
        // a single coroutine would never reach the next collector.
        scope.launch {
            launch {
                viewModel.sendCodeFlow.collect {
                    // The flag is set before the timer starts, which blocks a second send from
                    // getVerification.
                    isSend = true
                    timeCount?.start()
                }
            }
            launch {
                // The token goes to LoginEventHandler, which saves it and fetches the user.
                viewModel.loginFlow.collect(LoginEventHandler(this@LoginActivity, 2))
            }
            launch {
                // The user is saved and the next screen opened there; this screen then closes.
                viewModel.eventFlowThree.collect(LoginEventHandler(this@LoginActivity, 3))
            }
            launch {
                viewModel.agreementFlow.collect {
                    agreementData = it as List<AgreementBean>?
                }
            }
        }
    }

    override fun initClick() {
        binding.btnSwitch.setOnClickListener {
            switchUser()
        }
        binding.btnPasswordLogin.setOnClickListener {
            // Both tabs overwrite loginType outright, so choosing the password tab while in mode 2
            // moves to mode 1, not back to 2.
            loginType = 1
            switchType()
        }
        binding.btnVerificationLogin.setOnClickListener {
            loginType = 0
            switchType()
        }
        binding.btnVerification.onClick {
            getVerification()
        }
        // Checked shows the password as plain text; unchecked masks it again.
        binding.cbPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.edtPassword.transformationMethod =
                if (!isChecked)
                    PasswordTransformationMethod.getInstance()
                else
                    HideReturnsTransformationMethod.getInstance()
            val text = binding.edtPassword.text.toString()
            // Replacing the transformation method moves the cursor, so it is put back at the end
            // of the text.
            binding.edtPassword.setSelection(text.length)
        }
        binding.btnForgetPassword.onClick {
            val intent = Intent(this@LoginActivity, ForgetPasswordActivity::class.java)
            // "type" is 1 only in mode 2 and 0 otherwise; "data" is always 0.
            IntentExtras.putExtras(
                intent,
                IntentExtra("data", 0),
                IntentExtra("type", if (loginType == 2) 1 else 0),
            )
            startActivity(intent)
        }
        binding.llPrivacy.onClick {
            agreement()
        }
        binding.btnLogin.onClick {
            login()
        }
        val backPressState = BackPressState()
        onBackPressedDispatcher.addCallback(
            mContext, BackPressHandler(
                backPressState, this@LoginActivity
            )
        )
    }

    private fun initCountDownTimer() {
        timeCount = LoginCountDownTimer(
            this@LoginActivity, 1
        )
    }

    /**
     * Checks run in order (phone, then code in mode 0 or password in modes 1 and 2, then consent),
     * and the first failure stops with a toast. Example: mode 0, phone filled, code empty gives
     * the code toast and the password is never checked. With consent unchecked the popup opens
     * instead and nothing is sent, so the user must press login again after ticking it.
     */
    private fun login() {
        val mobile: String = binding.edtPhone.text.toString()
        if (mobile.isEmpty()) {
            ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
            return
        }

        val verification: String = binding.edtVerification.text.toString()
        if (loginType == 0 && verification.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_verification_code)
            return
        }

        val password: String = binding.edtPassword.text.toString()
        if ((loginType == 1 || loginType == 2) && password.isEmpty()) {
            ToastUtil.show(R.string.please_enter_your_password)
            return
        }

        if (!binding.cb.isChecked) {
            agreement()
            return
        }

        // All three modes report to loginFlow, so one collector handles every result. Only the
        // request object and the second field change, and a loginType outside 0..2 sends nothing.
        when (loginType) {
            0 -> {
                val map = LinkedHashMap<String, Any>()
                map["mobile"] = mobile
                map["code"] = verification
                viewModel.launch(SmsLoginRequest(viewModel, map, null), viewModel.loginFlow)
            }
            1 -> {
                val map = LinkedHashMap<String, Any>()
                map["mobile"] = mobile
                map["password"] = password
                viewModel.launch(AuthLoginContinuation(viewModel, map, null), viewModel.loginFlow)
            }
            2 -> {
                val map = LinkedHashMap<String, Any>()
                map["mobile"] = mobile
                map["password"] = password
                viewModel.launch(LoginAuthTokenCall(viewModel, map, null), viewModel.loginFlow)
            }
        }

    }

    /**
     * Description : sendCode
     */
    private fun getVerification() {
        // Only the SMS-code mode sends a code; in modes 1 and 2 this click does nothing.
        if (loginType == 0) {
            val mobile: String = binding.edtPhone.text.toString()
            if (mobile.isEmpty()) {
                ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
                return
            }
            if (!isSend) {
                val map = LinkedHashMap<String, Any>()
                map["mobile"] = mobile
                map["scene"] = 1
                viewModel.launch(SmsCodeSender(viewModel, map, null), viewModel.sendCodeFlow)
            }
        }
    }

    private fun switchType() {
        currentFocus?.clearFocus()
        // Mode 0 uses the left background, 1 the right, and anything else, meaning mode 2, the
        // center one.
        binding.vBackground.background = when (loginType) {
            0 -> mContext.getDrawable(R.drawable.login_bg_left)
            1 -> mContext.getDrawable(R.drawable.login_bg_right)
            else -> mContext.getDrawable(R.drawable.login_bg_center)
        }
        binding.btnVerificationLogin.visibility = if (loginType == 2) View.GONE else View.VISIBLE
        binding.btnVerificationLogin.isSelected = loginType == 0
        binding.vVerificationLogin.visibility = if (loginType == 0) View.VISIBLE else View.GONE
        binding.tvHint.visibility = if (loginType == 0) View.VISIBLE else View.GONE
        binding.btnPasswordLogin.isSelected = loginType != 0
        binding.vPasswordLogin.visibility = if (loginType != 0) View.VISIBLE else View.GONE
        binding.btnPasswordLogin.text =
            getString(if (loginType == 2) R.string.agent_login else R.string.password_login)
        binding.btnForgetPassword.visibility = if (loginType != 0) View.VISIBLE else View.GONE
        binding.btnLogin.text =
            getString(if (loginType == 0) R.string.login_register else R.string.login)
        // Empties the field of the mode being hidden, so switching back shows a blank input.
        if (loginType == 0) {
            binding.llVerification.visibility = View.VISIBLE
            binding.llPassword.visibility = View.GONE
            binding.btnForgetPassword.visibility = View.GONE
            binding.edtPassword.setText("")
        } else {
            binding.llPassword.visibility = View.VISIBLE
            binding.llVerification.visibility = View.GONE
            binding.btnForgetPassword.visibility = View.VISIBLE
            binding.edtVerification.setText("")
        }
    }

    private fun switchUser() {
        // From 0 or 1 this goes to 2, and from 2 always back to 0, so leaving mode 2 lands on
        // SMS-code login.
        loginType = if (loginType != 2) 2 else 0
        binding.tvUser.text = getString(if (loginType == 2) R.string.agencies else R.string.user)
        switchType()
    }

    private fun agreement() {
        val options = PopupInfo()
        options.isDismissOnBackPressed = true
        options.isDismissOnTouchOutside = true
        options.autoDismiss = true
        options.atView = null
        options.offsetX = 0
        options.popupAnimation = null
        options.hasShadowBg = true
        options.isRequestFocus = true
        options.enableDrag = false
        // The popup's callback writes its boolean straight into the consent box, so it can tick it
        // or clear it.
        AgreementPopup(mContext, 0, true, agreementData) {
            binding.cb.isChecked = it
        }.apply {
            popupOptions = options
        }.show()
    }

    override fun onDestroy() {
        // Cancelling here stops the countdown from firing after the screen is gone.
        super.onDestroy()
        timeCount?.cancel()
        timeCount = null
    }

}
