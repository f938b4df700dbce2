/*
 * Builds a base activity whose ViewModel and ViewBinding types come from the subclass's two
 * generic arguments. onCreate resolves both types by reflection, inflates the binding, sets it as
 * content and starts the observers before calling initView, initClick and initData in that order.
 * Bus messages go to handleEvent, while the loading and error flows, initObservers and
 * internalInitObservers run inside runInLifecycle. onDestroy releases the shared loading dialog
 * manager on the main thread.
 */
package com.selrobex.mylibrary.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LoadingDialogManager
import unnamed.MessageBus
import unnamed.ToastUtil
import unnamed.TypeArgumentIndex
import unnamed.TypeArgumentResolver
import androidx.appcompat.app.AppCompatActivity
import unnamed.runInLifecycle

abstract class BaseBindingActivity<VM : BaseAppViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var binding: VB
    lateinit var mContext: AppCompatActivity

    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun initView()
    abstract fun initClick()
    abstract fun initData()
    abstract fun initObservers(scope: CoroutineScope)

    /** 子类可重写以处理事件 */
    open fun handleEvent(event: Message) {}

    // 初始化基础观察者
    private fun initBaseObservers() {
        // This collector runs in lifecycleScope rather than inside runInLifecycle, so events keep
        // reaching handleEvent until the scope is cancelled at destroy.
        lifecycleScope.launch {
            MessageBus.messages.collect { event ->
                handleEvent(event)
            }
        }

        lifecycleScope.launch {
            runInLifecycle(this@BaseBindingActivity) {
                // 加载观察者
                launch {
                    // A true value shows the shared dialog attached to mContext, and false
                    // dismisses it.
                    viewModel.loadingFlow.collect { loading ->
                        if (loading) LoadingDialogManager.getInstance().show(mContext)
                        else LoadingDialogManager.getInstance().dismiss()
                    }
                }

                // 错误提示观察者
                launch {
                    viewModel.errorFlow.collect { tip ->
                        if (tip.isShowError) {
                            // Kinds 1 and 0 both toast msg and any other kind shows nothing;
                            // isShowError false suppresses every kind.
                            when (tip.kind) {
                                1    -> ToastUtil.show(tip.msg)
                                0    -> ToastUtil.show(tip.msg)
                                else -> {}
                            }
                        }
                    }
                }

                // Passing this gives subclass collectors the runInLifecycle block's scope, so they
                // share its lifetime.
                initObservers(this)
                internalInitObservers(this)
            }
        }
    }

    /** 子类可选覆盖：在 initObservers 之后统一注册 */
    open fun internalInitObservers(scope: CoroutineScope) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. 获取 ViewModel 类型
        val vmType = TypeArgumentResolver.findTypeArgument(javaClass, arrayListOf(TypeArgumentIndex(0)))!! as Class<VM>

        // 2. 获取 ViewModel
        viewModel = ViewModelProvider(this)[vmType]

        // 3. 反射调用 ViewBinding 的 inflate 创建 binding
        val vbClass = TypeArgumentResolver.findTypeArgument(javaClass, arrayListOf(TypeArgumentIndex(1)))
        // The binding class must declare a static inflate(LayoutInflater), because it is invoked
        // with a null receiver.
        val method = vbClass?.getMethod("inflate", LayoutInflater::class.java)
        binding = method?.invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        mContext = this
        // viewModel, binding and mContext must all be assigned before this call, since the loading
        // collector uses mContext and viewModel.
        initBaseObservers()
        initView()
        initClick()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        val loadingManager = LoadingDialogManager.getInstance()
        // 在主线程释放加载弹窗
        val release = { loadingManager.release() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            release()
            return
        }
        // When called off the main thread, the release is posted to the manager's handler instead
        // of running here.
        loadingManager.handler.post { release() }
    }

}
