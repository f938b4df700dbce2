/*
 * Base activity for Compose screens that wraps content in AppTheme, draws the window edge to edge
 * and pads the window's content view so content clears the bottom system bar on portrait pages.
 * onCreate runs ActivityUtil.preCreate, the superclass setup, initStatus and
 * ActivityUtil.configure in that order. A page counts as landscape if it is currently landscape or
 * has requested a landscape orientation. That check is made again on every inset pass, not just
 * once. Update messages, dialog messages and viewModel.versionFlow emissions are handled in the
 * same way as in the view-based base activity.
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
import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.selrobex.mylibrary.base.BaseAppComposeActivity
import com.selrobex.vanguard.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivityUtil
import unnamed.ActivityStackManager
import unnamed.AppTheme
import unnamed.CutoutHelper
import unnamed.ListOptions
import unnamed.MessagePopup

abstract class BaseComposeActivity<VM : BaseViewModel> : BaseAppComposeActivity<VM>() {
    /**
     * Every screen's composable content is rendered inside AppTheme.
     */
    @Composable
    override fun AppThemeContainer(content: @Composable () -> Unit) {
        AppTheme {
            content()
        }
    }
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
        // The keyboard resize mode is set first, before the window is made edge to edge.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Cutout overlap is only enabled on Android 10 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CutoutHelper.allowOverlap(window)
        }

        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // A page that has requested landscape counts as landscape even before it rotates, so its
        // bars are hidden from the start.
        val isLandscapePage = isLandscapePage()
        ImmersionBar.with(this).apply {
            barParams.navigationBarColor = 0
            barParams.fullScreen = true
            barParams.fullScreen = isLandscapePage
            // Landscape pages hide the bars for a full-screen view; portrait pages keep them
            // shown.
            hideBar(if (isLandscapePage) BarHide.FLAG_HIDE_BAR else BarHide.FLAG_SHOW_BAR)
            transparentStatusBar()
            init()
        }
        applySystemInsets()
    }

    private fun applySystemInsets() {
        // The window's content view is padded here, because a Compose screen has no binding root.
        val view: View = findViewById(android.R.id.content)
        // Captured once so that repeated inset passes never stack the bottom inset onto padding
        // that was already added.
        val initialPadding =
            Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, compat ->
            onApplyWindowInsets(this, initialPadding, v, compat)
        }
        // If the view is not attached yet, the request is posted to its queue so that it runs
        // later.
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.post { ViewCompat.requestApplyInsets(view) }
        }
    }

    /**
     * The getter returns a new lambda on each read. Unlike the view-based version, it calls
     * isLandscapePage on every pass. Example: a portrait page with an initial bottom of 0 px and a
     * 48 px system bar inset gets 48 px. A page that requested SENSOR_LANDSCAPE keeps 0 px even
     * while the device is still upright.
     */
    companion object {
        // 竖屏页面在初始底部内边距上加上系统栏高度，横屏页面保持初始内边距
        internal val onApplyWindowInsets
            get() = { activity: BaseComposeActivity<*>, rect: Rect, view: View, compat: WindowInsetsCompat ->
                val isLandscapePage = activity.isLandscapePage()
                val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                val bottom = if (isLandscapePage) rect.bottom else rect.bottom + insets.bottom
                val paddingBottom = bottom
                val paddingTop = rect.top
                if (view.paddingBottom != paddingBottom || view.paddingTop != paddingTop) {
                    // Skipped when top and bottom already match; compat is returned unconsumed, so
                    // other listeners still receive the insets.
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
     * True for the current landscape configuration or any of the three requested landscape modes;
     * other requested values, such as the unspecified default, fall back to the configuration.
     */
    private fun isLandscapePage(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE


    /**
     * 当页面注销的时候需要强制回到竖屏
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish, not a configuration change, requests sensor portrait, and only when
        // the current orientation is not landscape.
        if (isFinishing && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun finish() {
        super.finish()
        // Called after the superclass finish has completed.
        ActivityUtil.onFinish(this)
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        if (message.what == R.id.msg_app_update) {
            // An obj that is null or not a Boolean defaults to true.
            viewModel.getVersion(message.obj as? Boolean ?: true)
        } else if (message.what == R.id.msg_show_dialog &&
                ActivityStackManager.instance().activityHolder.get()?.javaClass?.simpleName == javaClass.simpleName){
            // Shown only when the activity held by ActivityStackManager has the same simple class
            // name as this one; a non-String obj shows an empty message.
            MessagePopup(this@BaseComposeActivity, message.obj as? String ?: "")
                .options(
                    ListOptions {
                    })
                .show()
        }
    }

    override fun internalInitObservers(scope: CoroutineScope) {
        scope.launch {
            // Each pair's first and second values go to ActivityUtil.showVersionDialog for as long
            // as scope stays active.
            viewModel.versionFlow.collect { value ->
                ActivityUtil.showVersionDialog(this@BaseComposeActivity,value.first,value.second)
            }
        }
    }

}
