/*
 * Drives a shared toolbar from one immutable ToolbarState held in a MutableStateFlow. The setters
 * swap in a changed copy, a coroutine started in onCreate collects the flow, and each state it
 * receives is written to the title, back button, right text, right icon and divider views found by
 * id in the binding root. The click callbacks for the right text and icon live in fields outside
 * the state, so replacing only a callback causes no redraw.
 */
package com.selrobex.vanguard.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.selrobex.mylibrary.base.BaseBindingActivity
import com.selrobex.vanguard.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BindingRootHolder
import unnamed.ToolBarClickListener
import unnamed.ExitListener
import unnamed.runInLifecycle

abstract class BaseToolBarActivity <VM : BaseViewModel, VB : BindingRootHolder> : BaseBindingActivity<VM, VB>() {
    /**
     * Kept out of ToolbarState so lambdas never affect state equality; a null callback makes that
     * click do nothing.
     */
    private var onRightIconClick: ExitListener? = null
    private var onRightTextClick: ExitListener? = null
    /**
     * 使用MutableStateFlow管理Toolbar状态
     */
    private val toolbarState = MutableStateFlow(ToolbarState())

    /**
     * StateFlow skips a value equal to the current one, so setting the same title twice updates
     * the views once.
     */
    data class ToolbarState(
        val title: String? = null,
        val isBackVisible: Boolean = true,
        val rightText: String? = null,
        val rightIcon: Int? = null,
        val isLineVisible: Boolean = true
    )

    /**
     * 初始化Toolbar状态监听
     */
    private fun initToolbarObserver() {
        lifecycleScope.launch {
            runInLifecycle(this@BaseToolBarActivity) {
                // A new StateFlow collector first receives the current value, so setters called
                // before collection starts still show up.
                toolbarState.collect { state ->
                    updateToolbarView(state)
                }
            }
        }
    }

    /**
     * 更新Toolbar视图
     */
    private fun updateToolbarView(state: ToolbarState) {
        // The safe calls let a layout without any of these ids skip that part.
        binding.root.findViewById<TextView>(R.id.tv_title)?.text = state.title
        binding.root.findViewById<ImageView>(R.id.iv_back)?.apply {
            visibility = if (state.isBackVisible) View.VISIBLE else View.GONE
            // The listeners are reattached on every emission; only the 0, 1 and 2 arguments tell
            // them apart.
            setOnClickListener(ToolBarClickListener(this@BaseToolBarActivity, 0))
        }
        binding.root.findViewById<TextView>(R.id.tv_right_text)?.apply {
            text = state.rightText
            // An empty string hides the text just as null does.
            visibility = if (state.rightText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(ToolBarClickListener(this@BaseToolBarActivity, 1))
        }
        binding.root.findViewById<ImageView>(R.id.iv_right_icon)?.apply {
            // With a null icon the previous image stays set, but the view is hidden.
            state.rightIcon?.let { this.setImageResource(it) }
            visibility = if (state.rightIcon == null) View.GONE else View.VISIBLE
            setOnClickListener(ToolBarClickListener(this@BaseToolBarActivity, 2))
        }
        binding.root.findViewById<View>(R.id.v_line)?.apply {
            visibility = if (state.isLineVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbarObserver()
    }

    fun setBackBtnVisible(isVisible: Boolean) {
        // update reapplies the copy if another update raced it, so no other field's change is
        // lost.
        toolbarState.update { it.copy(isBackVisible = isVisible) }
    }

    fun setLineVisible(isVisible: Boolean) {
        toolbarState.update { it.copy(isLineVisible = isVisible) }
    }

    fun setRightIcon(iconRes: Int?, onClick: ExitListener? = null) {
        // The callback is stored before the state update, so it is already in place when the new
        // icon is drawn.
        this.onRightIconClick = onClick
        toolbarState.update { it.copy(rightIcon = iconRes) }
    }

    fun setRightText(text: String?, onClick: ExitListener? = null) {
        this.onRightTextClick = onClick
        toolbarState.update { it.copy(rightText = text) }
    }

    fun setToolbarTitle(title: String?) {
        toolbarState.update { it.copy(title = title) }
    }

    companion object {
        /** Toolbar clicks as [ToolBarClickListener] hands them on: back closes, the right text and icon run their callbacks. */
        @JvmStatic fun handleBackClick(activity: BaseToolBarActivity<*, *>, view: View?) = activity.finish()
        @JvmStatic fun handleRightTextClick(activity: BaseToolBarActivity<*, *>, view: View?) { activity.onRightTextClick?.invoke() }
        @JvmStatic fun handleRightIconClick(activity: BaseToolBarActivity<*, *>, view: View?) { activity.onRightIconClick?.invoke() }
    }
}
