/*
 * Base Compose activity that resolves its ViewModel class from the subclass's first type argument,
 * obtains it from ViewModelProvider and renders Content inside an overridable theme container.
 * onCreate then launches collectors: bus messages go to handleEvent, loading state shows or
 * dismisses the shared loading dialog, and error state may raise a toast, followed by the subclass
 * observer hooks and initData. onDestroy dismisses the dialog.
 */
package com.selrobex.mylibrary.base

import android.os.Bundle
import android.os.Looper
import android.os.Message
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MessageBus
import unnamed.TypeArgumentResolver
import unnamed.LoadingDialogManager
import unnamed.ToastUtil
import unnamed.TypeArgumentIndex
import unnamed.runInLifecycle

/**
 * Compose 页面的基类：根据泛型参数创建 ViewModel，以 [AppThemeContainer] 包裹 [Content]，
 * 并统一观察事件、加载状态与错误。
 */
abstract class BaseAppComposeActivity<VM : BaseAppViewModel> : ComponentActivity() {
    /**
     * Assigned in onCreate before setContent, so Content can read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /** 页面的 Compose 内容。 */
    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过反射取得子类声明的 ViewModel 泛型类型。
        val vmClass: Class<VM> = TypeArgumentResolver.findTypeArgument(javaClass, arrayListOf(TypeArgumentIndex(0)))!! as Class<VM>
        // The provider is scoped to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = ViewModelProvider(this)[vmClass]
        setContent {
            AppThemeContainer {
                Content()
            }
        }
        // 基础观察者：事件/loadingFlow/errorFlow。
        initBaseObservers()
        // Runs after the ViewModel exists and the observer coroutines have been launched.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭加载弹窗，必须在主线程执行。
        val loadingManager = LoadingDialogManager.getInstance()
        val dismiss = { loadingManager.dismiss() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismiss()
            return
        }
        // Off the main thread, dismissal is posted to the loading manager's handler.
        loadingManager.handler.post { dismiss() }
    }

    private fun initBaseObservers() {
        // Events
        lifecycleScope.launch { MessageBus.messages.collect { handleEvent(it) } }
        lifecycleScope.launch {
            runInLifecycle(this@BaseAppComposeActivity) {
                launch {
                    viewModel.loadingFlow.collect { loading ->
                        if (loading) LoadingDialogManager.getInstance().show(this@BaseAppComposeActivity) else LoadingDialogManager.getInstance().dismiss()
                    }
                }
                launch {
                    // Only errors flagged isShowError with kind 0 or 1 are toasted; any other kind
                    // is ignored here.
                    viewModel.errorFlow.collect { state ->
                        if (state.isShowError && (state.kind == 1 || state.kind == 0)) ToastUtil.show(state.msg)
                    }
                }
                // Subclass hooks get the same scope as the loading and error collectors, called in
                // this order.
                initObservers(this)
                internalInitObservers(this)
            }
        }
    }

    abstract fun initData()

    abstract fun initObservers(scope: CoroutineScope)

    open fun internalInitObservers(scope: CoroutineScope) {}

    /** 处理全局事件总线发出的消息，默认不处理。 */
    open fun handleEvent(message: Message) {}

    /** 包裹页面内容的主题容器，子类可覆写以提供主题。 */
    @Suppress("FunctionName")
    @Composable
    open fun AppThemeContainer(content: @Composable () -> Unit) {
        // The default applies no theme and renders content as is.
        content()
    }
}
