/*
 * Base activity for binding-based screens that draws the window edge to edge and pads the binding
 * root so content clears the bottom system bar in portrait. onCreate runs ActivityUtil.preCreate,
 * then the superclass setup, then initStatus, then ActivityUtil.configure. initStatus reads
 * binding.root, so it must stay after super.onCreate. Insets reach the shared onApplyWindowInsets
 * lambda through a window insets listener, and the lambda always starts from padding captured once
 * at setup. Messages in handleEvent and emissions of viewModel.versionFlow trigger version checks,
 * version dialogs and popups.
 */
package com.selrobex.vanguard.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.selrobex.vanguard.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivityUtil
import unnamed.ActivityStackManager
import unnamed.BindingRootHolder
import unnamed.CutoutHelper
import unnamed.ListOptions
import unnamed.MessagePopup

abstract class BaseActivity<VM : BaseViewModel, VB : BindingRootHolder> :
    BaseToolBarActivity<VM, VB>() {

    /**
     * Subclasses override this to change the flag passed to ActivityUtil.configure in onCreate.
     */
    open fun isAutoHandleBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtil.preCreate(this)
        super.onCreate(savedInstanceState)
        initStatus()
        ActivityUtil.configure(this, isAutoHandleBack(), 2)
    }

    /**
     * 初始化沉浸式状态栏
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun initStatus() {
        // Lets content draw behind the system bars; the padding set by applySystemInsets is what
        // clears the bottom bar again in portrait.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only called on Android 10 (Q) and above.
            CutoutHelper.allowOverlap(window)
        }

        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // Read once during creation to choose the bar mode below.
        val isLandscape = isLandscape()
        ImmersionBar.with(this).apply {
            barParams.navigationBarColor = 0
            barParams.fullScreen = true
            barParams.fullScreen = isLandscape
            // In landscape the bars are hidden for a full-screen page; in portrait they stay
            // visible.
            hideBar(if (isLandscape) BarHide.FLAG_HIDE_BAR else BarHide.FLAG_SHOW_BAR)
            transparentStatusBar()
            init()
        }
        // Runs last, after the window flags above are set.
        applySystemInsets()
    }

    private fun applySystemInsets() {
        val view: View = binding.root
        // Captured once, so every inset pass starts from these values and repeated dispatches
        // never add the inset on top of padding already added.
        val initialPadding =
            Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, compat ->
            onApplyWindowInsets(initialPadding, v, compat)
        }
        // An attached view can request insets at once; otherwise the request is posted to the
        // view's queue to run later.
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.post { ViewCompat.requestApplyInsets(view) }
        }
    }

    /**
     * The getter returns a new lambda on each read, so it holds no state. Example in portrait:
     * initial bottom 16 px plus a 48 px system bar inset gives 64 px; in landscape the bottom
     * stays 16 px. Top is always reset to the initial top, and left and right keep their current
     * values.
     */
    companion object {
        // 竖屏时在初始底部内边距上加上系统栏高度，横屏时保持初始内边距
        internal val onApplyWindowInsets
            get() = { rect: Rect, view: View, compat: WindowInsetsCompat ->
                val isLandscape =
                    view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val bottom = if (isLandscape) rect.bottom else rect.bottom + insets.bottom
                val paddingBottom = bottom
                val paddingTop = rect.top
                if (view.paddingBottom != paddingBottom || view.paddingTop != paddingTop) {
                    // Skipped when top and bottom already match; compat is returned as received,
                    // so the insets are passed on unconsumed.
                    view.setPadding(
                        view.paddingLeft,
                        paddingTop,
                        view.paddingRight,
                        paddingBottom
                    )
                }
                compat
            }
    }

    /**
     * Checks only the current configuration, not the requested orientation.
     */
    private fun isLandscape(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE


    /**
     * 当页面注销的时候需要强制回到竖屏
     */
    override fun onDestroy() {
        super.onDestroy()
        // isFinishing rules out destruction for a configuration change; the portrait request is
        // made only when the current orientation is not landscape.
        if (isFinishing && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun finish() {
        super.finish()
        // Runs after the superclass finish has completed.
        ActivityUtil.onFinish(this)
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        if (message.what == R.id.msg_app_update) {
            // An obj that is null or not a Boolean is treated as true.
            viewModel.getVersion(message.obj as? Boolean ?: true)
        } else if (message.what == R.id.msg_show_dialog &&
                ActivityStackManager.instance().activityHolder.get()?.javaClass?.simpleName == javaClass.simpleName){
            // Reached only when the activity in ActivityStackManager's holder has the same simple
            // class name as this one, since names are compared rather than instances; a non-String
            // obj shows an empty message.
            MessagePopup(this@BaseActivity, message.obj as? String ?: "")
                .options(
                    ListOptions {
                    })
                .show()
        }
    }

    override fun internalInitObservers(scope: CoroutineScope) {
        scope.launch {
            // Each emitted pair's first and second values go to ActivityUtil.showVersionDialog,
            // and collection lasts as long as scope.
            viewModel.versionFlow.collect {
                ActivityUtil.showVersionDialog(this@BaseActivity,it.first,it.second)
            }
        }
    }
}
