/*
 * Builds each screen fragment from its two type arguments. onCreate resolves the view model class
 * (argument 0), and onCreateView calls the binding class's static inflate by reflection (argument
 * 1). onViewCreated then captures the host activity and starts the base collectors on the view
 * lifecycle, before the subclass's initView and initClick run. initData waits for the first
 * onResume. The view model lives with the fragment, while the binding and the collectors are
 * rebuilt with each new view.
 */
package com.selrobex.mylibrary.base

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import unnamed.runInLifecycle

/**
 * Fragment counterpart of [BaseBindingActivity]: the view model and view binding come from the
 * type arguments, the bus, loading and error observers are registered, then initView and
 * initClick run; initData runs on the first resume.
 */
abstract class BaseBindingFragment<VM : BaseAppViewModel, VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreate, so it is usable from onCreateView onward.
     */
    lateinit var viewModel: VM
    lateinit var binding: VB
    /**
     * Set in onViewCreated. Subclasses can rely on it from initView onward, and the loading dialog
     * uses it as its host.
     */
    lateinit var mContext: FragmentActivity

    /** Whether initData has not run yet. */
    private var isFirst = true

    abstract fun initView()
    abstract fun initClick()
    abstract fun initData()
    abstract fun initObservers(scope: CoroutineScope)

    /** Subclasses override this to handle bus messages. */
    open fun handleEvent(message: Message) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 0 picks VM from the subclass's type arguments. The !! throws if the resolver
        // returns null.
        val vmType = TypeArgumentResolver.findTypeArgument(javaClass, arrayListOf(TypeArgumentIndex(0)))!! as Class<VM>
        // The fragment is the owner, so the same instance survives configuration changes and view
        // recreation.
        viewModel = ViewModelProvider(this)[vmType]
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vbClass = TypeArgumentResolver.findTypeArgument(javaClass, arrayListOf(TypeArgumentIndex(1)))!!
        // Looks up the generated binding's static inflate(LayoutInflater, ViewGroup, boolean).
        // getMethod throws NoSuchMethodException if the class has no such method.
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // The receiver is null because inflate is static. attachToParent is false because the
        // fragment manager adds the returned root to the container itself.
        binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireActivity()
        initBaseObservers()
        initView()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // isFirst belongs to the fragment, not to its view. initData therefore runs once, even
        // when the view is recreated from the back stack, and later resumes skip it.
        if (isFirst) {
            isFirst = false
            initData()
        }
    }

    private fun initBaseObservers() {
        // This collector runs in the view lifecycle scope only, not inside runInLifecycle, so bus
        // messages are handled until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            MessageBus.messages.collect { handleEvent(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The loading, error and subclass collectors all run inside runInLifecycle with the
            // view's lifecycle owner.
            runInLifecycle(viewLifecycleOwner) {
                launch {
                    // true shows the shared loading dialog on the host activity; false dismisses
                    // it.
                    viewModel.loadingFlow.collect { loading ->
                        if (loading) LoadingDialogManager.getInstance().show(mContext)
                        else LoadingDialogManager.getInstance().dismiss()
                    }
                }
                launch {
                    // Only events flagged isShowError with kind 0 or 1 become toasts. Other kinds
                    // show nothing here.
                    viewModel.errorFlow.collect { error ->
                        if (error.isShowError && (error.kind == 1 || error.kind == 0)) ToastUtil.show(error.msg)
                    }
                }
                // Gives the subclass the same scope, so its collectors start after the base ones
                // and share their lifetime.
                initObservers(this)
            }
        }
    }
}
