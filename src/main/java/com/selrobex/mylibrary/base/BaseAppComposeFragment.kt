/*
 * Base fragment that shows a Compose-only view and connects its view model to shared loading,
 * error and message handling. onCreate resolves the view model from the subclass's first generic
 * argument. onCreateView hosts Content inside AppThemeContainer, and onViewCreated starts the
 * collectors. initData runs only on the first resume, and subclasses add collectors through
 * initObservers.
 */
package com.selrobex.mylibrary.base

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LoadingDialogManager
import unnamed.MessageBus
import unnamed.ToastUtil
import unnamed.TypeArgumentIndex
import unnamed.TypeArgumentResolver

abstract class BaseAppComposeFragment<VM : BaseAppViewModel> : Fragment() {

    /** 页面通用ViewModel*/
    lateinit var viewModel: VM

    /** 是否是第一次进入视图*/
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is resolved here, before any view callback, and kept in this fragment's
        // viewModelStore, so the same instance survives view recreation.
        viewModel = bindViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 创建 Fragment 的根 View
        val composeView =  ComposeView(
            requireContext()
        ).apply {
            setContent {
                // 调用主题容器
                AppThemeContainer {
                    this@BaseAppComposeFragment.Content()
                }
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            // isFirst is cleared after initData, so later resumes of the same instance skip
            // initData; a new fragment instance starts again at true.
            initData()
            isFirst = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseObservers()

    }

    /**
     * 页面内容
     */
    @Composable
    abstract fun Content()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化观察者
     */
    abstract fun initObservers(scope: CoroutineScope)

    private fun initBaseObservers() {
        // This collector is not wrapped in repeatOnLifecycle, so it keeps handling messages while
        // the fragment is stopped and ends only when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            MessageBus.messages.collect {
                handleEvent(it)
            }
        }
        // 监听ViewModel里面的Flow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading
                launch {
                    viewModel.loadingFlow.collect {
                        if (it) {
                            LoadingDialogManager.getInstance().show(requireActivity())
                        } else {
                            LoadingDialogManager.getInstance().dismiss()
                        }
                    }
                }
                launch {
                    // Error
                    viewModel.errorFlow.collect { error ->
                        if (error.isShowError) {
                            // Kinds 1 and 0 both show the message as a toast. Any other kind is
                            // ignored, as is any error whose isShowError is false.
                            when (error.kind) {
                                1 -> {
                                    // 普通的错误信息弹窗
                                    ToastUtil.show(error.msg)
                                }

                                0 -> {
                                    ToastUtil.show(error.msg)
                                }

                            }
                        }
                    }
                }

                // initObservers gets the repeatOnLifecycle scope, so subclass coroutines are
                // cancelled below STARTED and relaunched on each return, like the collectors
                // above.
                initObservers(this)
            }
        }
    }

    /**
     * 处理接收到的消息
     */
    open fun handleEvent(message: Message) {}

    /**
     * 泛型绑定
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindViewModel(): VM {
        // Reads generic argument 0 of the runtime subclass. For example, a subclass of
        // BaseAppComposeFragment<LoginViewModel> yields LoginViewModel, which the unchecked cast
        // relies on.
        val type = TypeArgumentResolver.findTypeArgument(javaClass, mutableListOf(TypeArgumentIndex(0)))
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        return provider[type as Class<VM>]
    }

    /**
     * 主题容器：默认透传；需要主题外壳时由子类重写
     */
    @Composable
    open fun AppThemeContainer(content: @Composable () -> Unit) {
        content()
    }


}
