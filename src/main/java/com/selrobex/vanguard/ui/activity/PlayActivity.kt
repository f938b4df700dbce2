/*
 * Runs the live battle screen for a remotely driven car. Two on-screen sticks turn touch offsets
 * into eight PWM channel values held in currentPwmValues, and each change is signalled through
 * pwmFlow to the collectors started in initObservers. Firing, reloading, respawn and the match
 * clock each run as one cancellable coroutine job, which is replaced rather than stacked when
 * restarted. A WebView page carries the video and audio: native code calls page functions through
 * evaluateJs, and deliverNativeReport handles reports from the page. bindVersusInfo takes in
 * server state, and setting isExit on exit or repair makes the resume and pause hooks return early
 * from then on.
 */
package com.selrobex.vanguard.ui.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseActivity
import com.selrobex.vanguard.bean.ChannelBean
import com.selrobex.vanguard.bean.PlayBean
import com.selrobex.vanguard.databinding.ActivityPlayBinding
import com.selrobex.vanguard.model.PlayViewModel
import com.selrobex.vanguard.widget.RockerCustomView
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Random
import java.util.concurrent.Executors
import unnamed.AppUtils
import unnamed.ConfirmPopup
import unnamed.DensityUtils
import unnamed.DirectionMode
import unnamed.FiringLoopContinuation
import unnamed.KillAdapter
import unnamed.MqttManager
import unnamed.PermissionGrantedAction
import unnamed.PlayActivityCollector
import unnamed.PlayActivityFlowCollector
import unnamed.PlayCountdownLambda
import unnamed.PlayCountdownTimer
import unnamed.PlayEventCollector
import unnamed.PlayFireActionCollector
import unnamed.PlayGamesAdapter
import unnamed.PlayObserver
import unnamed.PlaySettingDialog
import unnamed.PlayTimerCoroutine
import unnamed.PlayWebChromeClient
import unnamed.PlayWebViewClient
import unnamed.PopupConfig
import unnamed.popupConfig
import unnamed.PressTouchListener
import unnamed.PwmSamplingRoutine
import unnamed.RemoveViewAnimatorListener
import unnamed.RockerDirection
import unnamed.SpacingItemDecoration
import unnamed.StrokeTextView
import unnamed.TagLogger
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.ViewClickBinder
import unnamed.VoiceControlPopup
import unnamed.collectPlayState
import unnamed.collectPlayStatus
import unnamed.evaluateJs
import unnamed.onClick
import unnamed.playActivityCollector2
import unnamed.playObserveCoroutine
import unnamed.setFullScreen
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.core.BasePopupView

class PlayActivity : BaseActivity<PlayViewModel, ActivityPlayBinding>() {

    /**
     * Tag passed to TagLogger for every log line in deliverNativeReport.
     */
    val playTag = "PlayActivity"
    /**
     * Null when the intent has no extras. Every check compares with true, so a missing flag takes
     * the non-debug path, while getCampaigns receives the raw nullable value.
     */
    val isDebug: Boolean? by lazy { intent.extras?.getBoolean("isDebug") }
    /**
     * Falls back to an empty string when the extra is absent, and that value is still passed to
     * every view-model call.
     */
    val id: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Set only in confirmExit and confirmRepair and never cleared, so once it flips, onResume and
     * onPause return right after their super calls.
     */
    var isExit = false // 退出游戏页面标志、防抖，不能退出游戏后还往接口上报东西
    /**
     * Carries no data: a Unit emission only says the array changed, so the values themselves live
     * in currentPwmValues. With no replay and one extra slot, tryEmit never suspends; when the
     * slot is still full the signal is dropped, and no values are lost because the array keeps the
     * latest state.
     */
    val pwmFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1) // 通道摇杆广播信号
    val fireActionFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1) // 火炮开炮广播信号
    /**
     * true is emitted when firing starts in onFirePress and false from ceaseFire;
     * PlayEventCollector collects it in initObservers.
     */
    val laserActionFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1) // 激光/连射指令通道
    /**
     * Read once when the activity is constructed, so topics built from it keep this value even if
     * the user flow changes later.
     */
    val userId = UserManager.getInstance().userFlow.value.id  // 用户ID
    var info: PlayBean? = null

    val gson = Gson()

    private var channel: ChannelBean? = null

    lateinit var userAdapter: PlayGamesAdapter

    /**
     * Refilled only in bindVersusInfo when the clip size first arrives or changes; it is public
     * and is not decremented anywhere in this class, and onFirePress treats zero or less as empty.
     */
    var ammoInClip: Int = 0  // 当前弹夹剩余弹数
    private var ammoClipSize: Int = 0  // 单次装弹最大弹数
    private var isAmmoInitialized: Boolean = false  // 弹药计数器是否已初始化
    private var respawnJob: Job? = null  // 本地复活倒计时协程
    private var fireJob: Job? = null  // 长按开火连发协程
    private var reloadJob: Job? = null  // 换弹协程
    private var versusTimerJob: Job? = null  // 对战总时长倒计时协程
    /**
     * Lazy so that binding exists when it is first used; one run fades the flash view to half
     * opacity and back over 420 ms. onPause and stopCombatActions cancel it.
     */
    val litHitFlashAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.flash, "alpha", 0.0f, 0.5f, 0.0f).apply {
            duration = 420L
        }
    }
    private var isOpenAudio = false  // 语音是否已开启
    private lateinit var killAdapter: KillAdapter
    /**
     * Both values are filled from code-305 reports in deliverNativeReport and handed to
     * PlaySettingDialog; the resolution callback also updates currentResolution.
     */
    private var currentResolution: String? = null
    private var supportedResolutions: List<String> = emptyList()
    var isMqttInitialized = false  // 是否已执行完整的 MQTT 订阅
    /**
     * Guards the code-912 branch so handleOpenVideo is sent to the page once per activity
     * instance.
     */
    var hasDispatchedOpenVideo = false // 是否已通知网页打开视频

    /**
     * Index 0 to 7 maps to ch1 to ch8. The sticks write indexes 0, 1 and 2, and updateCarChannel
     * overwrites all eight with the channel centers.
     */
    val currentPwmValues = IntArray(8) { 1000 } // ch1~ch8 当前 PWM 值，默认 1000


    /**
     * Each stick callback writes currentPwmValues and emits on pwmFlow. Both fire buttons share
     * the same press and release handlers, so either one starts and stops the same fireJob.
     */
    override fun initClick() {
        binding.btnExit.onClick { exitGame() }
        binding.btnSetting.onClick { playSettingDialog() }
        binding.btnRepairs.onClick { repairDialog() }
        binding.btnBattleReport.onClick { launchCampaign() }
        binding.btnReload.onClick { reload() }// 点击换弹
        binding.btnRecording.onClick { voicePermissionsDialog(0) }// 开启/关闭语音
        binding.btnVoice.onClick { voicePermissionsDialog(1) }// 开启/关闭扩音

        // [摇杆 1] 云台 ch3
        binding.btnEyes.apply {
            directionMode = DirectionMode.DIRECTION_2_VERTICAL
            onTouchDown = { setAreaVisible(true) } // 摇杆 ACTION_DOWN 回调
            onTouchUp = { resetGimbalStick(this) } // 摇杆 ACTION_UP 回调
            onTouchMove = this@PlayActivity::onThrottleStickMove // 摇杆移动回调
        }

        // [摇杆 2] 行驶 ch1+ch2
        binding.btnOperate.apply {
            directionMode = DirectionMode.DIRECTION_8
            onTouchDown = { binding.crosshair.startMoving() } // 摇杆 ACTION_DOWN 回调
            onTouchUp = { onCenterReset() } // 摇杆 ACTION_UP 回调
            onTouchMove = this@PlayActivity::onDifferentialStickMove // 摇杆移动回调-油门和转向
        }
        // 绑定【开火】按钮，按住立即发火，松开停止
        binding.btnFire.setOnTouchListener(
            PressTouchListener(binding.btnFire, { info?.carAttribute?.firingInterval }, { onFireClick() }, { onFireReleased() })
        )
        // 绑定【开火】备用按钮，按住立即发火，松开停止
        binding.btnFireSmall.setOnTouchListener(
            PressTouchListener(binding.btnFireSmall, { info?.carAttribute?.firingInterval }, { onFireClick() }, { onFireReleased() })
        )

    }

    /**
     * Does nothing until info holds a non-null campaignId.
     */
    private fun launchCampaign() {
        info?.campaignId?.let { campaignId ->
            viewModel.runCampaign(campaignId)
        }
    }

    private fun onFireClick() {
        onFirePress()
    }

    private fun onFireReleased() {
        ceaseFire()// 松开停火
    }

    /**
     * While channel is still null, only the crosshair is stopped and ch1 and ch2 keep their last
     * values.
     */
    private fun onCenterReset() {
        binding.crosshair.stopFire()
        // 回正 ch1/ch2
        channel?.let {
            currentPwmValues[0] = it.ch1Center
            currentPwmValues[1] = it.ch2Center
            pwmFlow.tryEmit(Unit)
        }
    }

    /**
     * Maps the vertical offset onto ch3 with separate spans below and above center, so asymmetric
     * limits still reach both ends. With ch3Center 1500, ch3Mini 1100 and ch3Max 2000, a y of -0.5
     * gives 1500 + (-0.5 × 400) = 1300 and a y of 0.5 gives 1500 + 250 = 1750. panTiltReverse
     * flips the sign first, and x and direction are ignored.
     */
    private fun onThrottleStickMove(direction: RockerDirection, xDirection: Float, yDirection: Float) {
        val nonNullChannel = channel ?: return
        val reverseMultiplier = if (nonNullChannel.panTiltReverse) -1 else 1
        val actualY = yDirection * reverseMultiplier
        currentPwmValues[2] = nonNullChannel.ch3Center + (actualY * if (actualY < 0f) (nonNullChannel.ch3Center - nonNullChannel.ch3Mini) else (nonNullChannel.ch3Max - nonNullChannel.ch3Center)).toInt()
        pwmFlow.tryEmit(Unit)
    }

    /**
     * Differential mode mixes throttle and steering. With y 0.4, throttleForce 50, x 0.2 and
     * directionalForce 50, throttle is 0.4 × 50 × 5 = 100 and steering is 0.2 × 50 × 5 = 50, so
     * ch1 becomes center + 150 and ch2 center + 50, each clamped to its min and max. The other
     * mode drives ch1 from x and ch2 from y alone, with no clamping.
     */
    private fun onDifferentialStickMove(direction: RockerDirection, xDirection: Float, yDirection: Float) {
        val ch = channel ?: return
        if (ch.isDifferential) {
            val throttle = yDirection * ch.throttleForce * (if (ch.throttleReverse) -5 else 5)
            val steering = xDirection * ch.directionalForce * (if (ch.directionalReverse) -5 else 5)
            currentPwmValues[0] = (ch.ch1Center + throttle + steering).toInt().coerceIn(ch.ch1Mini, ch.ch1Max)
            currentPwmValues[1] = (ch.ch2Center + throttle - steering).toInt().coerceIn(ch.ch2Mini, ch.ch2Max)
        } else {
            currentPwmValues[0] = ch.ch1Center + (xDirection * ch.directionalForce * (if (ch.directionalReverse) -5 else 5)).toInt()
            currentPwmValues[1] = ch.ch2Center + (yDirection * ch.throttleForce * (if (ch.throttleReverse) -5 else 5)).toInt()
        }
        pwmFlow.tryEmit(Unit)
    }

    /**
     * Hides the stick's background ring and puts ch3 back to its center; nothing is emitted while
     * channel is null.
     */
    private fun resetGimbalStick(view: RockerCustomView) {
        view.setAreaVisible(false)  // 设置为不显示
        channel?.let { currentPwmValues[2] = it.ch3Center; pwmFlow.tryEmit(Unit) }
    }

    /**
     * Every stream is launched as its own child coroutine of the given scope, so they run side by
     * side and stop together when that scope is cancelled.
     */
    override fun initObservers(scope: CoroutineScope) {
        // Each stream goes to the PlayEventCollector branch that reads its type.
        scope.launch { viewModel.carResult.collect(PlayEventCollector(this@PlayActivity, 3)) }
        // The payment and order flows are merged so that one collector handles events from both.
        scope.launch { merge(viewModel.payEventFlow, viewModel.orderResult).collect(PlayEventCollector(this@PlayActivity, 3)) }
        scope.launch { collectPlayState() }
        scope.launch { PlayObserver(this@PlayActivity).observe() }
        // Every detail event only shows the success toast; its value is not read.
        scope.launch { viewModel.detailEventFlow.collect { ToastUtil.show(R.string.operate_success) } }
        scope.launch { viewModel.statusEventFlow.collect(PlayEventCollector(this@PlayActivity, 2)) }
        scope.launch { playObserveCoroutine() }
        scope.launch { collectPlayStatus(this) }
        scope.launch { PlayActivityFlowCollector(this@PlayActivity) }
        scope.launch { PlayActivityCollector(this@PlayActivity).collectPlayEvents() }
        scope.launch { PwmSamplingRoutine(this@PlayActivity) }
        scope.launch { PlayFireActionCollector(this@PlayActivity).collectEvents() }
        scope.launch { laserActionFlow.collect(PlayEventCollector(this@PlayActivity, 9)) }
        scope.launch { playActivityCollector2(this@PlayActivity) }
    }


    /**
     * Rebuilt from userId and the current info on each call: the four versus topics are always
     * there, plus car/<carReceiveNo>/volta when that number is non-blank. onDestroy uses it to
     * unregister, so the car topic there depends on info at that moment.
     */
    fun playMqttSubscribeTopics(): Array<String> = arrayListOf(
        "client/versus/join/$userId",
        "client/versus/exit/$userId",
        "client/versus/hurt/$userId",
        "client/versus/defeat/$userId").apply {
            // 动态添加正在操控的小车回执上报主题
            info?.carReceiveNo?.ifBlank { null }?.let { add("car/$it/volta") }
        }.toTypedArray()


    /**
     * Debug runs load only a local car; normal runs start the versus job and load the order.
     * Campaigns load in both cases.
     */
    override fun initData() {
        if (isDebug == true) {
            viewModel.loadLocalCar(id)// 获取本地小车详情
        } else {
            viewModel.startVersusWork(id)// 开始作业
            viewModel.loadOrder(id)// 获取对战相关信息
        }

        viewModel.getCampaigns(id, isDebug)// 获取战役信息
    }

    /**
     * Hides the gimbal ring until that stick is touched, then sets up full screen, the web view
     * and the lists.
     */
    override fun initView() {
        binding.btnEyes.setAreaVisible(false) // 隐藏云台摇杆背景圈
        setFullScreen()
        initWebView()
        initAdapter()
    }

    /**
     * Enables JavaScript, DOM storage, autoplay without a user gesture and mixed content for the
     * page. Registers PlayXyVisionBridge under the name AndroidBridge, which destroyWebView
     * removes again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView() {
        val webView = binding.web
        webView.setBackgroundColor(Color.BLACK)
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false
        webView.addJavascriptInterface(PlayXyVisionBridge(this), "AndroidBridge")
        // Returning true for ACTION_MOVE consumes drags so the page never scrolls, while down and
        // up events still reach it.
        webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }  // 拦截 WebView 的滑动事件
        webView.webChromeClient = PlayWebChromeClient(this)
        webView.webViewClient = PlayWebViewClient(this)

    }


    /**
     * On the first resume, each executor slot of the kill layout is filled with a one-thread
     * scheduled pool before f() or g() runs. On later resumes those calls repeat only for an
     * executor that has been shut down, which onPause does.
     */
    override fun onResume() {
        super.onResume()
        if(isExit) return
        val rewardLayout = binding.kill
        val giftExecutor = rewardLayout.j
        if (giftExecutor != null) {
            if (giftExecutor.isShutdown) rewardLayout.f()// onPause() 关闭过线程池，重新启动
        } else {// 第一次使用
            rewardLayout.j = Executors.newScheduledThreadPool(1)
            rewardLayout.f()
        }

        val rewardExecutor = rewardLayout.k
        if (rewardExecutor != null) {
            if (rewardExecutor.isShutdown) rewardLayout.g()// onPause() 关闭过线程池，重新启动
        } else {// 第一次使用
            rewardLayout.k = Executors.newScheduledThreadPool(1)
            rewardLayout.g()
        }

        binding.web.onResume()// 恢复串流
    }


    override fun onPause() {
        super.onPause()
        if(isExit) return

        // cancel leaves the flash at whatever alpha it had reached, so alpha is forced back to 0
        // on the next line.
        litHitFlashAnimator.cancel()
        binding.flash.alpha = 0f
        ceaseFire() // 退到后台立刻停止开火
        binding.kill.apply {
            j?.shutdown()
            k?.shutdown()
        }
        binding.web.onPause()// 退到后台时暂停串流
    }


    /**
     * Used on release, on pause and before a reload: it cancels the firing loop, stops the
     * crosshair and sends false on laserActionFlow. Unlike stopCombatActions, it leaves reload,
     * the timer and the controls alone.
     */
    private fun ceaseFire() {
        fireJob?.cancel()
        fireJob = null
        binding.crosshair.stopFire()
        laserActionFlow.tryEmit(false)  // 停止发射指令
    }

    /**
     * The page is stopped and detached from its parent before destroy. Removing the JS interface
     * is wrapped so that a throw there does not skip the rest of the cleanup.
     */
    private fun destroyWebView() {
        val webView = binding.web
        webView.stopLoading()
        try {
            webView.removeJavascriptInterface("AndroidBridge")// 移除JS接口
        } catch (e: Throwable) {
            // 移除失败时忽略
        }

        webView.clearHistory()
        webView.clearCache(true)
        webView.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    /**
     * 开启/关闭语音与扩音：未开启语音时先申请录音权限
     */
    private fun voicePermissionsDialog(index: Int) {
        // Before audio is open, index is ignored and the request always goes to handleOpenAudio.
        // isOpenAudio turns true only when deliverNativeReport gets a successful code-910 reply
        // for that method.
        if (!isOpenAudio) {
            val onGranted = { evaluateJs(binding.web, "handleOpenAudio", "window.handleOpenAudio();") }
            val permissions = arrayOf("android.permission.RECORD_AUDIO")
            // When the microphone permission is already held, the page call runs at once and no
            // dialog is shown.
            if (PermissionGrantedAction.areGranted(this, permissions)) {
                onGranted()
                return
            }
            val config = PopupConfig().apply {
                dismissOnBackPressed = true
                dismissOnTouchOutside = true
                hasShadowBg = true
                anchorView = null
                offsetX = 0
                popupPosition = null
                autoFocus = false
                hasBlurBg = false
                isDarkTheme = false
            }
            // Only the confirm action of this dialog asks for the permission, passing onGranted to
            // PermissionGrantedAction.
            val popup: BasePopupView = ConfirmPopup(this, R.string.perm_mic_title, R.string.perm_mic_usage,
                onConfirm = { PermissionGrantedAction(0, this, permissions, onGranted).invoke(null) })
            popup.popupConfig = config
            popup.show()
            return
        }
        val config = PopupConfig().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            anchorView = null
            autoFocus = false
            hasShadowBg = false
            hasBlurBg = false
            isDarkTheme = false
            popupPosition = PopupPosition.Left
            offsetX = 18
            // The popup sits to the left of whichever button was tapped, offset by 18.
            anchorView = if (index == 0) binding.btnRecording else binding.btnVoice
        }
        // Action 0 closes and 1 opens the microphone when index is 0, or the speaker otherwise;
        // other actions only swap an icon. The icon goes to btnRecording for target 0 and to
        // btnVoice for any other target.
        val popup: BasePopupView = VoiceControlPopup(mContext, index) { action, iconRes, target ->
            when (action) {
                0 -> if (index == 0) {
                    evaluateJs(binding.web, "closeMic", "window.closeMic();")
                } else {
                    evaluateJs(binding.web, "closeSpeaker", "window.closeSpeaker();")
                }
                1 -> if (index == 0) {
                    evaluateJs(binding.web, "openMic", "window.openMic();")
                } else {
                    evaluateJs(binding.web, "openSpeaker", "window.openSpeaker();")
                }
            }
            if (target == 0) {
                binding.btnRecording.load(iconRes)
            } else {
                binding.btnVoice.load(iconRes)
            }
        }
        popup.popupConfig = config
        popup.show()
    }


    /**
     * 对战设置侧边弹窗：通道参数、分辨率、退出
     */
    private fun playSettingDialog() {
        val config = PopupConfig().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            anchorView = null
            offsetX = 0
            autoFocus = false
            hasShadowBg = false
            hasBlurBg = false
            isDarkTheme = false
            popupPosition = PopupPosition.Right
        }
        // A channel change always replaces the local channel and resets all PWM values to center,
        // but it is saved only when affect is true.
        val popup: BasePopupView = PlaySettingDialog(mContext, channel, isDebug == true, currentResolution, supportedResolutions,
            { bean, affect ->
                updateCarChannel(bean)
                if (affect) viewModel.saveChannelConfig(bean)
            },
            { resolution ->
                currentResolution = resolution
                // JSONObject.quote wraps and escapes the resolution so it forms a valid JavaScript
                // string literal in the call.
                evaluateJs(binding.web, "handleChangeRes", "window.handleChangeRes(${JSONObject.quote(resolution)});")
            },
            {
                exitGame()
            })
        popup.popupConfig = config
        popup.show()
    }

    /** 退出游戏弹框 */
    private fun exitGame() {
        val config = PopupConfig().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            hasShadowBg = true
            anchorView = null
            offsetX = 0
            popupPosition = null
            autoFocus = false
            hasBlurBg = false
            isDarkTheme = false
        }
        val popup: BasePopupView = ConfirmPopup(mContext, R.string.prompt, R.string.whether_to_exit_the_game,
            onConfirm = { confirmExit() })
        popup.popupConfig = config
        popup.show()
    }

    /**
     * isExit is set first so later lifecycle callbacks skip their work. Debug sessions have no
     * order and just finish; the others call exitOrder with 0 as its last argument.
     */
    private fun confirmExit() {
        // 防抖标志，退出后不再处理本页的消息
        isExit = true
        stopCombatActions()// 停止车辆动作
        if (isDebug == true) {
            finish()
        } else {
            viewModel.exitOrder(id, true, 0)
        }
    }

    /** 维修弹框 */
    private fun repairDialog() {
        val config = PopupConfig().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            hasShadowBg = true
            anchorView = null
            offsetX = 0
            popupPosition = null
            autoFocus = false
            hasBlurBg = false
            isDarkTheme = false
        }
        val popup: BasePopupView = ConfirmPopup(mContext, R.string.prompt, R.string.repair_dialog_hint,
            onConfirm = { confirmRepair() })
        popup.popupConfig = config
        popup.show()
    }

    /**
     * Same shutdown as confirmExit, but exitOrder gets 2 as its last argument and there is no
     * debug shortcut.
     */
    private fun confirmRepair() {
        // 防抖标志，退出后不再处理本页的消息
        isExit = true
        stopCombatActions()// 停止车辆动作
        viewModel.exitOrder(id, true, 2)
    }


    /** 开火按钮可用性同步 */
    fun setFireEnabled(enabled: Boolean) {
        binding.btnFire.isEnabled = enabled
        binding.btnFireSmall.isEnabled = enabled
    }

    /**
     * True only while a reload coroutine is running; a finished or cancelled job counts as not
     * reloading.
     */
    private fun isReloading(): Boolean = reloadJob?.isActive == true

    /**
     * 按下开火：有弹夹配置时才开火，弹夹为空时先换弹
     */
    private fun onFirePress() {
        // 换弹期间拦截开火按钮
        if (!isReloading()) {
            // A missing info or a clip size of 0 disables firing altogether.
            val clipSize = info?.carAttribute?.clipSize ?: 0
            if (clipSize > 0) {
                // 弹夹为0，不能开火，去换弹
                if (ammoInClip <= 0) {
                    // An empty clip starts a reload instead of firing, and the press does nothing
                    // more.
                    reload()
                    return
                }
                binding.crosshair.fire()// 准星进入开火状态
                laserActionFlow.tryEmit(true)// 下发开火指令

                // Any earlier loop is cancelled first, so holding both fire buttons never runs two
                // loops.
                fireJob?.cancel()
                fireJob = lifecycleScope.launch(block = FiringLoopContinuation(this))
            }
        }
    }

    /** 主动换弹 */
    fun reload() {
        // Ignored while a reload runs or when the car has no clip; otherwise firing stops first so
        // no shot goes out during the countdown.
        val clipSize = info?.carAttribute?.clipSize ?: 0
        if (clipSize > 0 && !isReloading()) {
            ceaseFire()
            reloadJob = lifecycleScope.launch { PlayCountdownLambda(this, this@PlayActivity, clipSize) }
        }
    }

    /** 停止开火、换弹、计时，并禁用操控控件 */
    fun stopCombatActions() {
        // Called on exit, repair and destroy. Unlike ceaseFire, it also cancels the reload and the
        // match timer and leaves fire, reload and both sticks disabled; it sends nothing on
        // laserActionFlow.
        fireJob?.cancel()
        fireJob = null
        reloadJob?.cancel()
        reloadJob = null
        binding.crosshair.stopFire()
        binding.tvReload.visibility = View.GONE
        binding.btnReload.isEnabled = false
        binding.btnReload.alpha = 0.5f
        binding.btnFire.isEnabled = false
        binding.btnFireSmall.isEnabled = false
        ViewClickBinder.resetPressedState(binding.btnFire)
        ViewClickBinder.resetPressedState(binding.btnFireSmall)
        binding.btnOperate.isEnabled = false
        binding.btnEyes.isEnabled = false
        versusTimerJob?.cancel()
        litHitFlashAnimator.cancel()
    }

    /**
     * 用对战信息刷新通道、计时、击杀、血条与弹药
     */
    fun bindVersusInfo(versusInfo: PlayBean) {
        // Only the first versus info writes the channel centers into currentPwmValues; later calls
        // replace the limits but keep the current stick values.
        val isInitializeMqtt = info == null// 是否是第一次获取到对战信息
        info = versusInfo
        updateCarChannel(versusInfo.carChannel, isInitializeMqtt)
        binding.apply {
            setPlayTime(versusInfo.nowTime, versusInfo.startTime, versusInfo.duration)// 更新对战时间
            val costText = binding.tvKill
            val bloodPb = binding.progressBlood

            costText.text = getString(R.string.game_kill, versusInfo.killCount, versusInfo.maxDefeat)

            binding.tvKillMy.text = versusInfo.killCount.toString()
            binding.tvDie.text = versusInfo.deathCount.toString()

            binding.gun.load(when(versusInfo.carAttribute.carType) { // 头像固定
                "1" -> R.drawable.icon_buqiang
                "2" -> R.drawable.icon_buqiang
                "3" -> R.drawable.icon_buqiang
                "4" -> R.drawable.icon_buqiang
                else -> R.drawable.icon_buqiang
            })

            // max is set before progress so the new current value is bounded by the new maximum.
            bloodPb.max = versusInfo.carAttribute.blood// 最大血条
            bloodPb.progress = versusInfo.currentBlood// 当前血条

            val currentClipSize = versusInfo.carAttribute.clipSize
            // 首次或弹夹上限变化时重置弹药
            if (!isAmmoInitialized || ammoClipSize != currentClipSize) {
                ammoClipSize = currentClipSize
                ammoInClip = currentClipSize
                isAmmoInitialized = true
            }
            updateBulletUi()

        }
    }

    /** 开始本地复活倒计时 */
    fun startRespawnCountdown(waitSeconds: Long) {
        // Replacing the job means a new countdown restarts from waitSeconds instead of running
        // beside the old one.
        respawnJob?.cancel()
        respawnJob = lifecycleScope.launch(block = PlayCountdownTimer(this, waitSeconds))
    }

    /** 刷新弹药显示 */
    fun updateBulletUi() {
        // Shows 0 as the capacity until info arrives.
        val clipSize = info?.carAttribute?.clipSize ?: 0
        binding.tvBulletNum.text = getString(R.string.bullet, ammoInClip, clipSize)
    }

    /**
     * Called on each versus update and restarts the match clock every time.
     */
    private fun setPlayTime(currentSecond: Long, startSecond: Long, durationSecond: Int) {
        // 秒级时间戳自动转毫秒
        val safeStart = if (startSecond in 1..9_999_999_999L) startSecond * 1000 else startSecond
        val safeCurrent = if (currentSecond in 1..9_999_999_999L) currentSecond * 1000 else currentSecond
        // A positive offset means the server clock is ahead of the device clock. The offset is
        // published to AppUtils.lastTimestamp and also handed to the countdown task.
        val timeOffset = safeCurrent - System.currentTimeMillis()
        // For example, a server time of 1_010_000 ms against a device time of 1_000_000 ms gives
        // an offset of 10_000.
        AppUtils.lastTimestamp = timeOffset

        // The previous timer is cancelled so only one countdown drives the view.
        versusTimerJob?.cancel()
        versusTimerJob = lifecycleScope.launch { PlayTimerCoroutine(timeOffset, safeStart, durationSecond, this@PlayActivity).run(this) }
    }

    /**
     * 在准星处飘出伤害数字
     */
    fun showDamage(damage: Int, isNearAttack: Boolean = false) {
        // A width of 0 means the crosshair has not been laid out yet, so there is no center to
        // start from.
        if (binding.crosshair.width == 0) return // 布局未完成时不显示
        // 取准星中心点
        val centerX = binding.crosshair.x + binding.crosshair.width / 2f
        val centerY = binding.crosshair.y + binding.crosshair.height / 2f

        val container = binding.root
        val tvDamageText = StrokeTextView(container.context)
        tvDamageText.apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
            strokeWidth = 1.5f * resources.displayMetrics.density
            strokeColor = Color.BLACK // 描边为黑色
            invalidate()
            setShadowLayer(4f, 2f, 2f, Color.parseColor("#40000000"))  // 阴影：向右下偏移 2，模糊半径 4
            includeFontPadding = false // 关闭默认留白
            text = if (isNearAttack) "${damage}!" else damage.toString()
            textSize = if (isNearAttack) 26f else 20f
            setTextColor(Color.parseColor(if (isNearAttack) "#FF4B3E" else "#FFCC00"))
        }

        container.addView(tvDamageText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 先测量，才能居中到准星位置
        tvDamageText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xStart = centerX - (tvDamageText.measuredWidth / 2f)
        val yStart = centerY - (tvDamageText.measuredHeight / 2f)

        tvDamageText.x = xStart
        tvDamageText.y = yStart

        // 随机向左或向右飘散，同时向上飘
        val random = Random()
        val scatterDirection = if (random.nextBoolean()) 1 else -1
        val density = tvDamageText.resources.displayMetrics.density
        // The drift is 40 to 79 dp sideways and 80 to 119 dp upward; at density 2, a leftward
        // throw moves between -80 and -158 px.
        val xOffset = (random.nextInt(40) + 40) * density * scatterDirection
        val yOffset = (random.nextInt(40) + 80) * density
        // 缩放回弹、漂移与淡出在同一动画中
        ObjectAnimator.ofPropertyValuesHolder(
            tvDamageText,
            PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.5f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.5f, 1.0f),
            PropertyValuesHolder.ofFloat("x", xStart, xOffset + xStart),
            PropertyValuesHolder.ofFloat("y", yStart, yStart - yOffset),
            PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f, 0.0f)
        ).apply {
            // Scale overshoots to 1.5 and settles at 1, while alpha holds through the first half
            // of the second and fades out over the rest.
            duration = 1000
            interpolator = DecelerateInterpolator()
            // The listener removes the text from container when the animation ends, so each hit
            // adds one view and later drops it.
            addListener(RemoveViewAnimatorListener(tvDamageText, 0, container)) // 动画结束后移除
            start()
        }
    }

    /**
     * 更新通道配置；init 为 true 时把各通道中值写入当前 PWM 并广播
     */
    private fun updateCarChannel(chl: ChannelBean, init: Boolean = true) {
        // init defaults to true, so changes from the settings dialog reset all eight channels to
        // center; bindVersusInfo passes false after its first update.
        channel = chl
        if (init) {
            // Copies the eight centers into indexes 0 to 7 of currentPwmValues in place, so the
            // shared array object itself never changes.
            intArrayOf(chl.ch1Center, chl.ch2Center, chl.ch3Center, chl.ch4Center, chl.ch5Center, chl.ch6Center, chl.ch7Center, chl.ch8Center).copyInto(currentPwmValues)
            pwmFlow.tryEmit(Unit)
        }
    }


    /**
     * rcUser starts hidden with 5 dp gaps between items, and killAdapter is handed to the kill
     * layout.
     */
    private fun initAdapter() {
        userAdapter = PlayGamesAdapter(null)
        binding.rcUser.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)// 横向列表
            addItemDecoration(SpacingItemDecoration(DensityUtils.dpToPx(5f), 0, 0))
            adapter = userAdapter// 适配器
            visibility = View.GONE
        }

        killAdapter = KillAdapter(this@PlayActivity)// 击杀播报
        binding.kill.setGiftAdapter(killAdapter)
    }

    /**
     * 处理网页视频端上报：分辨率列表、视频/语音打开结果、麦克风禁用
     */
    fun deliverNativeReport(report: String) {
        // Any parse error outside the 305 branch is caught here and logged with the raw text,
        // including a non-JSON report or non-JSON content for codes 910 and 912.
        runCatching {
            val json = JSONObject(report)
            val code = json.optInt("code")
            val content = json.optString("reportContent")
            TagLogger.forTag(playTag).info("[视频] code: $code content: $content")
            when (code) {
                // The inner catch keeps the old list when content is bad. If Resolution was read
                // before a later failure, the new current value stays paired with the old list.
                305 -> try {
                    val resolutionInfo = JSONObject(content)
                    currentResolution = resolutionInfo.optString("Resolution")
                    val resolutionArray = resolutionInfo.optJSONArray("res_sup")
                    if (resolutionArray != null) {
                        val list = ArrayList<String>()
                        for (i in 0 until resolutionArray.length()) {
                            list.add(resolutionArray.getString(i))
                        }
                        supportedResolutions = list
                    }
                } catch (e: Throwable) {
                    // 解析失败时保留原有分辨率信息
                }
                // Only the first successful reply triggers handleOpenVideo, and post queues the
                // call on the web view's UI thread.
                912 -> if (JSONObject(content).optBoolean("ret") && !hasDispatchedOpenVideo) {
                    hasDispatchedOpenVideo = true
                    binding.web.post { evaluateJs(binding.web, "handleOpenVideo", "window.handleOpenVideo();") }
                }
                // Only the mic_forbid content swaps the icon; other 909 contents are just logged.
                909 -> if (content == "mic_forbid") {
                    binding.btnRecording.load(R.drawable.icon_yuyin_stop)
                }
                910 -> {
                    val result = JSONObject(content)
                    val method = result.optString("method")
                    // Replies for other methods, or with ret false, leave audio marked as closed.
                    if (result.optBoolean("ret") && method == "handleOpenAudio") {
                        isOpenAudio = true
                        binding.btnRecording.load(R.drawable.icon_yuyin)
                        binding.btnVoice.load(R.drawable.icon_shengyin)
                    }
                }
            }
        }.exceptionOrNull()?.let { e ->
            TagLogger.forTag(playTag).error(e, "[视频] 解析失败 raw=$report")
        }
    }


    override fun isAutoHandleBack(): Boolean = false

    /**
     * Stops combat and shuts both executors down at once, then clears the kill layout's
     * references. It unregisters the topics from playMqttSubscribeTopics and finally tears down
     * the web view.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCombatActions()
        val rewardLayout = binding.kill
        rewardLayout.j?.let {
            it.shutdownNow()
            rewardLayout.j = null
        }
        rewardLayout.k?.let {
            it.shutdownNow()
            rewardLayout.k = null
        }
        rewardLayout.o = null
        rewardLayout.l = null
        rewardLayout.m = null
        rewardLayout.n = null
        rewardLayout.h = null
        MqttManager.INSTANCE.unregister(*playMqttSubscribeTopics())
        destroyWebView()
    }

}
