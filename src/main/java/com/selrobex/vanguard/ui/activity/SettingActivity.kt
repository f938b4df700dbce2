/*
 * Runs the settings screen: initView reads the current account type once to decide which rows
 * appear and shows the app version and cache size, and each row's click opens another screen, a
 * confirm popup or an app-wide message. The update check is started by the view model in initData
 * and again by posting msg_app_update when the version row is tapped. A msg_my_red result in
 * handleEvent shows or hides the update marker, and isShowUpdateMsg decides whether a "latest
 * version" toast is shown. Logout, cache clearing and the privacy popup each build the same
 * PopupConfig, and logout and cache clearing do their work only in the popup's confirm callback.
 */
package com.selrobex.vanguard.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Message
import android.view.View
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.databinding.ActivitySettingBinding
import com.selrobex.vanguard.model.SettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AgreementPopup
import unnamed.ConfirmDialog
import unnamed.IntentExtras
import unnamed.MessageBus
import unnamed.PopupConfig
import unnamed.SettingObserver
import unnamed.ToastUtil
import unnamed.UserCenter
import unnamed.cacheDirClear
import unnamed.cacheSize
import unnamed.logoutAgent
import unnamed.logoutUser
import unnamed.popupConfig
import unnamed.singleClick
import com.lxj.xpopup.core.BasePopupView

/**
 * 设置
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {
    /**
     * Read from the account store in initView; later clicks pass it on as the "type" extra, but
     * logout re-reads the session type instead of using this copy.
     */
    private var loginUserType = 0
    /**
     * Set only when the user taps the version row, so the "latest version" toast appears for a
     * manual check and not for the automatic one; cleared once that toast is shown.
     */
    private var isShowUpdateMsg = false

    override fun initView() {
        setToolbarTitle(getString(R.string.setting))
        loginUserType = UserCenter.getInstance().currentAccountType()
        // Only account type 0 sees the change-phone, feedback and cancel-account rows; every other
        // type, including 1, has them hidden.
        binding.btnChangePhone.visibility =
            if (loginUserType == 0) View.VISIBLE else View.GONE
        binding.btnFeedback.visibility =
            if (loginUserType == 0) View.VISIBLE else View.GONE
        binding.btnExit.visibility =
            if (loginUserType == 0) View.VISIBLE else View.GONE
        binding.tvVersion.text = getString(
            R.string.version_display_format,
            getString(R.string.V),
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added the PackageInfoFlags overload and older releases take a plain int,
                // so both branches ask with flags 0 and read only versionName.
                mContext.packageManager.getPackageInfo(
                    mContext.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            }.versionName
        )
        // Shown once here and refreshed only after clearCache's confirm callback.
        binding.tvCache.text = mContext.cacheSize
    }

    override fun initData() {
        // Runs while isShowUpdateMsg is still false, so a result handled before any version tap
        // shows the marker but no toast.
        viewModel.getVersion(false)
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch {
            // SettingObserver is built with this activity and invoked with the launched
            // coroutine's scope, so its work is tied to the scope passed in.
            SettingObserver(this@SettingActivity)(this)
        }
    }

    override fun initClick() {
        /** 修改密码 */
        binding.btnChangePassword.singleClick {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            // The account type comes from the copy taken in initView, not from a fresh read at
            // click time.
            IntentExtras.putExtras(
                intent, arrayOf(
                    "data" to 1,
                    "type" to loginUserType,
                )
            )
            startActivity(intent)
        }
        /** 修改手机号 */
        binding.btnChangePhone.singleClick {
            val intent = Intent(this, ChangePhoneActivity::class.java)
            IntentExtras.putExtras(
                intent, emptyArray()
            )
            startActivity(intent)
        }
        /** 软件版本 */
        binding.btnVersion.singleClick {
            // Set before posting so that handleEvent can tell this check was asked for by the
            // user.
            isShowUpdateMsg = true
            MessageBus.post(R.id.msg_app_update, true)
        }

        /** 隐私政策 */
        binding.btnPrivacyPolicy.singleClick {
            showPrivacyPolicy()
        }
        /** 意见反馈 */
        binding.btnFeedback.singleClick {
            val intent = Intent(this, FeedbackActivity::class.java)
            IntentExtras.putExtras(
                intent, emptyArray()
            )
            startActivity(intent)
        }
        /** 退出登录 */
        binding.btnLogOutOfAccount.singleClick {
            logout()
        }
        /** 清理缓存 */
        binding.btnClearCache.singleClick {
            clearCache()
        }
        /** 注销账号 */
        binding.btnExit.singleClick {
            val intent = Intent(this, CancelAccountActivity::class.java)
            IntentExtras.putExtras(
                intent, emptyArray()
            )
            startActivity(intent)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_my_red) {
            // obj must hold a Boolean: true means a newer version exists and shows vUpdate, false
            // hides it.
            val isHasVersion = msg.obj as Boolean
            binding.vUpdate.visibility =
                if (isHasVersion) View.VISIBLE else View.GONE
            // Example: after a tap, a false result shows the toast and resets the flag; a true
            // result only shows the marker and leaves the flag set.
            if (!isHasVersion && isShowUpdateMsg) {
                ToastUtil.show(getString(R.string.your_current_version_is_the_latest_version))
                isShowUpdateMsg = false
            }
        }
    }

    private fun clearCache() {
        // Back press or an outside touch dismisses, dragging is off and a shadow backdrop is
        // shown; logout and showPrivacyPolicy use the same settings.
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.maxWidth = 0
        config.popupAnimation = null
        config.hasShadowBg = true
        config.isRequestFocus = true
        config.enableDrag = false
        val popup: BasePopupView = ConfirmDialog(
            mContext,
            R.string.prompt,
            R.string.all_caches_will_be_cleared,
            {
                // Runs only after confirm; the external cache is cleared only while external
                // storage is mounted, since externalCacheDir can be null otherwise.
                cacheDirClear(mContext.cacheDir)
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    cacheDirClear(mContext.externalCacheDir)
                }
                // Recomputed after clearing so the row shows the new size.
                binding.tvCache.text = mContext.cacheSize
            }
        )
        popup.popupConfig = config
        popup.show()
    }

    private fun logout() {
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.maxWidth = 0
        config.popupAnimation = null
        config.hasShadowBg = true
        config.isRequestFocus = true
        config.enableDrag = false
        val popup: BasePopupView = ConfirmDialog(
            mContext,
            R.string.prompt,
            R.string.log_out_or_not,
            {
                // The type is read again at confirm time rather than taken from loginUserType; 0
                // logs out a user, 1 an agent, and any other value does nothing.
                when (UserCenter.getInstance().currentAccountType()) {
                    0 -> {
                        viewModel.logoutUser()
                    }

                    1 -> {
                        viewModel.logoutAgent()
                    }
                }
            }
        )
        popup.popupConfig = config
        popup.show()
    }

    private fun showPrivacyPolicy() {
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.autoDismiss = true
        config.anchorView = null
        config.maxWidth = 0
        config.popupAnimation = null
        config.hasShadowBg = true
        config.isRequestFocus = true
        config.enableDrag = false
        // The arguments 1, false and null go to AgreementPopup as they are, and the empty callback
        // means nothing runs here when it finishes.
        val popup: BasePopupView = AgreementPopup(mContext, 1, false, null) {
        }
        popup.popupConfig = config
        popup.show()
    }
}
