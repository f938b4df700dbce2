/*
 * Backs the play screen by turning each call into one server request, built from a parameter map
 * and run through launch. Each answer goes to a shared flow or callback that the screen collects.
 * loadLocalCar remembers the car id, and saveChannelConfig later adds that id to the channel JSON,
 * so loadLocalCar must run first. Most results land on flows whose names do not describe them, as
 * noted at each field.
 */
package com.selrobex.vanguard.model

import com.google.gson.Gson
import com.selrobex.vanguard.base.BaseViewModel
import com.selrobex.vanguard.bean.BattleDetailsBean
import com.selrobex.vanguard.bean.ChannelBean
import com.selrobex.vanguard.bean.PlayBean
import com.selrobex.vanguard.bean.XyVisionLoginBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.CameraConfigRequest
import unnamed.DebugInfoRequest
import unnamed.EndOrderRequest2
import unnamed.JsonRequestBody
import unnamed.LoginCallback
import unnamed.PlayMqttConfigFetcher
import unnamed.UpdateCarChannelLambda
import unnamed.VersusInfoFetcher
import unnamed.XyLoginRequest

/*************
 * 文件名: PlayViewModel
 *************/
class PlayViewModel : BaseViewModel() {
    // 支付事件流
    private val payObserve = MutableSharedFlow<Any>()
    /**
     * Carries the versus info loaded by loadOrder.
     */
    val payEventFlow = payObserve.asSharedFlow()
    /**
     * Receives the campaign player list from getCampaigns.
     */
    private val exitObserve = MutableSharedFlow<Any>()
    val exitEventFlow = exitObserve.asSharedFlow()
    // 比赛事件流
    private val orderObserve = MutableSharedFlow<Any>()
    val orderEventFlow = orderObserve.asSharedFlow()
    // 错误事件流
    private val errorObserve = MutableSharedFlow<Any>()
    /**
     * Carries the MQTT configuration string from fetchMqttConfig.
     */
    val errorEventFlow = errorObserve.asSharedFlow()
    // 提示事件流
    private val toastObserve = MutableSharedFlow<Any>()
    /**
     * Carries the camera configuration from startVersusWork.
     */
    val toastEventFlow = toastObserve.asSharedFlow()
    // 详情事件流
    private val detailObserve = MutableSharedFlow<Any>()
    /**
     * Carries the answer to saveChannelConfig.
     */
    val detailEventFlow = detailObserve.asSharedFlow()
    // 进行处理
    private val statusObserve = MutableSharedFlow<Any>()
    /**
     * Emits a pair of the caller's status and the exit answer from exitOrder.
     */
    val statusEventFlow = statusObserve.asSharedFlow()
    // 刷新
    val refreshEvents = MutableSharedFlow<Any>()
    val refreshEventFlow = refreshEvents.asSharedFlow()
    // 本地小车（调试）与对战信息
    val carResult = MutableSharedFlow<PlayBean>()
    val orderResult = MutableSharedFlow<PlayBean>()
    // 视频登录：摄像头编号与登录结果
    val loginFlow = MutableSharedFlow<Pair<String, XyVisionLoginBean?>>()
    // 战役战报
    val playEvents = MutableSharedFlow<List<BattleDetailsBean>>()
    // The car loaded by loadLocalCar; saveChannelConfig saves the channels for it.
    private var localCarId: String? = null

    /**
     * 退出比赛
     */
    fun exitOrder(orderId: String?, voluntaryExit: Boolean, status:Int) {
        // Only orderId and voluntaryExit are sent. The status argument stays local and is paired
        // with the answer.
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        map["voluntaryExit"] = voluntaryExit
        // Once the exit succeeds, the caller's status (with the answer) is emitted on statusEventFlow, as the
        // play screen's collector reads it.
        launch({ EndOrderRequest2(this, map).call() }, { statusObserve.emitBlock(status to it) })
    }
    /**
     * 加载数据
     */
    fun loadOrder(orderId: String?) {
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launch({ VersusInfoFetcher(this, map).fetchVersusInfo() }, payObserve)
    }

    /** 调试：加载本地小车，结果同对战信息 */
    fun loadLocalCar(carId: String?) {
        // Stored before the request is launched, so saveChannelConfig has the id even if this load
        // fails.
        localCarId = carId
        val map = HashMap<String, Any?>()
        map["carId"] = carId
        // The debug car arrives on carResult, apart from the real versus info on payEventFlow.
        launch({ DebugInfoRequest(this, map) }, carResult)
    }

    /** 开始作业：取摄像头配置（加密串），交给视频登录 */
    fun startVersusWork(orderId: String?) {
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launch({ CameraConfigRequest(this, map) }, toastObserve)
    }

    /** 视频服务登录；结果与摄像头编号一起发到 loginFlow */
    fun fetchXyVisionLogin(username: String, password: String, cameraNo: String?) {
        val map = HashMap<String, Any>()
        map["username"] = username
        map["password"] = password
        // A null login result is dropped. Otherwise LoginCallback receives it together with the
        // camera number.
        launch({ XyLoginRequest(this, map)() }, { bean -> bean?.let { LoginCallback(this, cameraNo.orEmpty())(it) } })
    }

    /** 战役中的玩家列表；调试时没有战役 */
    fun getCampaigns(orderId: String?, isDebug: Boolean?) {
        // Only an explicit true skips the request. Null and false both load the list.
        if (isDebug == true) return
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        launch({ httpUtil.getVersusUserList(map) }, exitObserve)
    }

    /** 战役战报 */
    fun runCampaign(campaignId: String?) {
        val map = HashMap<String, Any?>()
        map["campaignId"] = campaignId
        // The battle report list arrives on playEvents.
        launch({ httpUtil.recordDetail(map) }, playEvents)
    }

    /** MQTT 服务配置（加密串） */
    fun fetchMqttConfig() {
        launch({ PlayMqttConfigFetcher(this).fetch() }, errorObserve)
    }

    /** 保存通道配置：通道参数加上小车 ID，以 JSON 提交 */
    fun saveChannelConfig(bean: ChannelBean) {
        val gson = Gson()
        // The bean becomes a JSON tree so carId can sit beside its own fields before it is written
        // back to text.
        val json = gson.toJsonTree(bean).asJsonObject
        // localCarId is null unless loadLocalCar ran earlier on this view model.
        json.addProperty("carId", localCarId)
        launch({ UpdateCarChannelLambda(this, JsonRequestBody(gson.toJson(json))) }, detailObserve)
    }
}
