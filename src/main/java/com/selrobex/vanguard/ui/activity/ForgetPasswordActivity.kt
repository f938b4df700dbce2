/*
 * Serves both forgot-password and change-password on one screen. type picks the title, and
 * loginUserType picks both the SMS scene and which reset request confirm sends. The get-code
 * button checks the phone and isSend before sending an SMS request on eventFlow. Confirm checks
 * five inputs and then sends on eventFlowTwo. Two collectors started in initObservers receive
 * these results, and the countdown timer made in initView is cancelled in onDestroy.
 */
package com.selrobex.vanguard.ui.activity

import android.os.CountDownTimer
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivityForgetPasswordBinding
import com.selrobex.vanguard.model.ForgetPasswordViewModel
import unnamed.AgentPasswordUpdateRequest
import unnamed.ForgetPasswordArgLoader
import unnamed.ForgetPasswordCountDownTimer
import unnamed.ForgetPasswordFlowCollector
import unnamed.ForgetPasswordObserver
import unnamed.ForgetPasswordSmsSender
import unnamed.I
import unnamed.ResetPasswordCall
import unnamed.ToastUtil
import unnamed.onClick
import kotlinx.coroutines.CoroutineScope

/**
 * Description: 忘记密码 & 修改密码 Activity
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {

    /**
     * Both values come from ForgetPasswordArgLoader, with index 0 for type and 1 for
     * loginUserType. They are read lazily on first use and may be null.
     */
    private val type: Int? by lazy(ForgetPasswordArgLoader(this, 0))
    private val loginUserType: Int? by lazy(ForgetPasswordArgLoader(this, 1))

    /** || 验证码倒计时管理器 */
    internal var timeCount: CountDownTimer? = null

    /**
     * While true, getVerification returns without sending, which blocks repeat code requests. This
     * file only reads the flag, so whatever sets it must also clear it.
     */
    var isSend = false

    /**
     * || 执行内容：初始化 UI 控件
     * || - 设置页面标题栏文字（"忘记密码" or "修改密码"）
     * || - 调用 initCountDownTimer() 初始化验证码倒计时逻辑
     */
    override fun initView() {
        // Only type 0 shows the forget-password title. Any other value, including null, shows the
        // modify-password title.
        setToolbarTitle(getString(if (type == 0) R.string.forget_the_password else R.string.modify_the_password))
        initCountDownTimer()
    }

    /**
     * || 执行内容：绑定点击事件监听器
     * || - 点击“获取验证码”按钮 → 调用 getVerification()
     * || - 点击“确认”按钮 → 调用 confirm()
     */
    override fun initClick() {
        binding.btnVerification.onClick {
            getVerification()
        }
        binding.btnConfirm.onClick {
            confirm()
        }
    }

    /**
     * 执行内容：初始化数据
     * - 此方法为空实现
     */
    override fun initData() {}

    /**
     * 执行内容：初始化观察者
     * - 在 scope 中启动两个收集协程
     */
    override fun initObservers(scope: CoroutineScope) {
        scope.I(collectBlock = ForgetPasswordObserver(this, null))
        scope.I(collectBlock = ForgetPasswordFlowCollector(this, null))
    }

    /**
     * || 执行内容：获取验证码逻辑
     * || - 校验手机号是否为空 → 为空则提示并返回
     * || - 如果已在倒计时中 → 不允许重复发送
     * || - 发送验证码请求（根据 loginUserType 判断发送场景类型）
     */
    private fun getVerification() {
        //手机号
        val phone = binding.edtPhone.text.toString()
        // Only emptiness is checked here, so any non-empty text is sent as the mobile number
        // without a format check.
        if (phone.isEmpty()) {
            ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
            return
        }
        if (isSend) {
            return
        }
        // loginUserType 0 gives scene 3. The value 1, null, or any other value gives scene 33.
        val scene =
            if (loginUserType == 0) 3 else 33
        val params = LinkedHashMap<String, Any?>()
        params["mobile"] = phone //手机号码
        params["scene"] = scene //场景枚举
        // The SMS result is delivered on eventFlow, which keeps it apart from the password-reset
        // result on eventFlowTwo.
        viewModel.launch(ForgetPasswordSmsSender(viewModel, params, null), viewModel.eventFlow)

    }

    /**
     * 执行内容：初始化短信验证码倒计时器
     * - 创建 ForgetPasswordCountDownTimer，倒计时逻辑封装在其中
     */
    private fun initCountDownTimer() {
        // The timer is only created here. Index 0 is passed to it, and nothing in this file starts
        // it.
        timeCount = ForgetPasswordCountDownTimer(this, 0)
    }


    /**
     * || 执行内容：确认修改密码逻辑
     * || - 校验各项输入（手机号、验证码、密码、确认密码）
     * || - 验证通过后构造参数，并根据 loginUserType 发起对应请求
     */
    private fun confirm() {
        //手机号
        val phone = binding.edtPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
            return
        }
        //验证码
        val code = binding.edtVerification.text.toString()
        if (code.isEmpty()) {
            ToastUtil.show(R.string.please_enter_the_verification_code)
            return
        }
        //密码
        val password = binding.edtPassword.text.toString()
        if (password.isEmpty()) {
            ToastUtil.show(R.string.please_enter_your_password)
            return
        }
        //再次输入密码
        val password2 = binding.edtPasswordTwo.text.toString()
        if (password2.isEmpty()) {
            ToastUtil.show(R.string.please_enter_your_password_again)
            return
        }
        // Compared only after both fields are non-empty. The comparison is exact, so "abc" and
        // "abc " do not match.
        if (password != password2) {
            ToastUtil.show(R.string.two_passwords_are_not_the_same)
            return
        }
        // Both branches send the same three keys and differ only in the request object. If
        // loginUserType is null or any value other than 0 or 1, nothing is sent and no message is
        // shown.
        if (loginUserType == 0) {
            val params = LinkedHashMap<String, Any?>()
            params["mobile"] = phone //手机号码
            params["password"] = password //密码
            params["code"] = code //验证码
            viewModel.launch(ResetPasswordCall(viewModel, params, null), viewModel.eventFlowTwo)
        } else if (loginUserType == 1) {
            val params = LinkedHashMap<String, Any?>()
            params["mobile"] = phone //手机号码
            params["password"] = password //密码
            params["code"] = code //验证码
            viewModel.launch(AgentPasswordUpdateRequest(viewModel, params, null), viewModel.eventFlowTwo)
        }
    }

    /**
     * 执行内容：页面销毁时的资源清理
     * - 停止倒计时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks after the page is destroyed, and setting the field to
        // null drops the reference to the timer.
        timeCount?.cancel()
        timeCount = null
    }
}
