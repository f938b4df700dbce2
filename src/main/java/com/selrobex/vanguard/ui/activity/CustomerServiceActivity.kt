/*
 * Shows the customer service FAQ page in Compose. initData has the view model load FAQ data and
 * store it with updateFqa. Content collects the view model's state stream and hands it to
 * CustomerServiceScreen. The screen's callbacks come back here to copy text and show a toast, to
 * confirm and then open the dialer, to close the page, or to open TextActivity with a title and
 * content.
 */
package com.selrobex.vanguard.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseComposeActivity
import com.selrobex.vanguard.model.CustomerServiceViewModel
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.CustomerServiceFqaLoader
import com.lxj.xpopup.core.PopupInfo
import unnamed.CustomerServiceScreen
import unnamed.FqaState
import unnamed.IntentExtras
import unnamed.ToastUtil
import unnamed.updateFqa
import kotlinx.coroutines.CoroutineScope

/**
 * Description: 客服中心 Compose 页面
 * 功能：展示客服信息，支持复制、电话直拨与点击跳转详情
 */
class CustomerServiceActivity : BaseComposeActivity<CustomerServiceViewModel>() {

    /**
     * 执行内容：初始化数据
     * 功能：请求客服信息
     */
    override fun initData() {
        // The loaded FAQ info replaces the screen state.
        viewModel.launch(
            CustomerServiceFqaLoader(viewModel),
            { viewModel.updateFqa(it) })
    }

    /**
     * 执行内容：初始化观察者（空实现）
     */
    override fun initObservers(scope: CoroutineScope) {}

    /**
     * 执行内容：Compose 页面主内容构建
     * 功能：收集状态并构建对应的 UI 内容
     */
    @Composable
    override fun Content() {
        // 执行内容：收集 ViewModel 中的 StateFlow 数据
        val state by viewModel.stateStream.collectAsState()

        // The context is read from the composition, so the clipboard copy, the confirm dialog and
        // the dial intent all use the context that hosts this screen.
        val context = LocalContext.current

        // The state is cast to FqaState, so the stream must hold that type when it is collected;
        // any other state type makes the cast throw during composition.
        CustomerServiceScreen(
            state = state as FqaState,
            onBack = { closeActivity() },
            onCopy = { content ->
                // 复制文本到剪贴板，并提示用户复制成功
                AppUtils.copyToClipboard(context, content)
                ToastUtil.show(R.string.copied_successfully)
            },
            onDial = { phone ->
                // 弹出拨打电话确认框，确认后跳转拨号界面
                val config = PopupInfo()
                config.isDismissOnBackPressed = true
                config.isDismissOnTouchOutside = true
                config.autoDismiss = true
                config.atView = null
                config.offsetX = 0
                config.popupAnimation = null
                config.hasShadowBg = true
                config.isRequestFocus = true
                config.enableDrag = false
                val dialog = ConfirmDialog(
                    context,
                    R.string.prompt,
                    R.string.whether_to_call_customer_service,
                    {
                        // This block runs only after the user confirms the dialog. If the dialer
                        // cannot be started, for example because no app handles ACTION_DIAL, the
                        // exception is swallowed and the page stays as it is.
                        try {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call. For example, phone "400123" becomes the URI
                            // tel:400123.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                            // Assigning flags replaces any flags set before. NEW_TASK lets
                            // startActivity work even when the context is not an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // 无法打开拨号界面时忽略
                        }
                    })
                dialog.popupInfo = config
                dialog.show()
            },
            onNavigateToDetail = { title, content -> showTextPage(this, title, content) }
        )
    }

    /**
     * 执行内容：关闭当前页面
     * 对应返回按钮行为
     */
    private fun closeActivity() {
        // Finishing removes this page, so the back button returns to the previous screen in the
        // task.
        finish()
    }

    /**
     * 执行内容：跳转到文本详情页
     * 功能：传入标题和内容跳转至详情页展示
     */
    private fun showTextPage(context: Context, title: String, content: String) {
        context.startActivity(
            Intent(context, TextActivity::class.java).apply {
                // Starting an activity from a non-Activity context needs NEW_TASK. Content passes
                // this activity as the context, so the flag is skipped on that path.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Title and content are stored under the keys "title" and "content". Whatever
                // reads these extras must use the same keys.
                IntentExtras.putPairs(this, "title" to title, "content" to content)
            }
        )
    }
}
