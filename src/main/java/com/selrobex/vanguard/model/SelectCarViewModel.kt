/*
 * Backs the car-selection screen with three actions. placeCarList loads a place's cars into two
 * state flows and also fetches the MQTT configuration. A long press fetches a car's attributes and
 * emits them with the pressed view, and selectCar submits the chosen car for an order. The car
 * list is held in state flows so a collector always gets the latest value, while the other answers
 * are one-off events on shared flows.
 */
package com.selrobex.vanguard.model

import android.view.View
import com.selrobex.vanguard.base.BaseViewModel
import com.selrobex.vanguard.bean.CarBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.StartSubmitContinuation
import unnamed.ViewState
import unnamed.emitSelection
import unnamed.selectCarAttributeFetcher

/*************
 *  文件名: SelectCarViewModel
 *************/
class SelectCarViewModel : BaseViewModel() {
    // 选车事件流
    private val selectObserve = MutableSharedFlow<Any>()
    val selectEventFlow = selectObserve.asSharedFlow()
    // 提交事件流
    val submitEvents = MutableSharedFlow<Any>()
    val submitEventFlow = submitEvents.asSharedFlow()
    // 加载事件流
    private val loadingObserve = MutableSharedFlow<Any>()
    val loadingEventFlow = loadingObserve.asSharedFlow()
    // 异常事件流
    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()
    // 提示事件流
    private val toastObserve = MutableSharedFlow<Any>()
    val toastEventFlow = toastObserve.asSharedFlow()
    // 场地车辆列表（列表状态与选中/驾驶状态）
    val stableViewState = MutableStateFlow<ViewState<List<CarBean>>>(ViewState.Loading)
    /**
     * Gets the same Empty or Data state as stableViewState, but keeps its last value through
     * Loading and Error.
     */
    val relatedStateFlow = MutableStateFlow<ViewState<List<CarBean>>>(ViewState.Loading)
    // MQTT 服务配置（加密串）
    val selectResult = MutableSharedFlow<String>()

    /** 场地车辆列表，并取 MQTT 服务配置 */
    fun placeCarList(placeId: String?) {
        val params = HashMap<String, Any?>()
        params["placeId"] = placeId
        // Reset to Loading first, so a reload shows progress rather than the previous list.
        stableViewState.value = ViewState.Loading
        // A null or empty list becomes Empty, so [] gives Empty and [car] gives Data([car]). A
        // failure puts the message and code into an Error state.
        launch({ httpUtil.getPlaceCarList(params) }, { list ->
            val state = if (list.isNullOrEmpty()) ViewState.Empty else ViewState.Data(list)
            stableViewState.value = state
            relatedStateFlow.value = state
        }, { error -> stableViewState.value = ViewState.Error(error.msg, error.code) })
        // The MQTT request is launched on its own, so its result neither waits for nor depends on
        // the car list.
        launch({ httpUtil.getMqttConfig() }, selectResult)
    }

    /** 长按车辆：取车辆属性，与按住的视图一起发出 */
    fun handleLongPressClicked(carId: String?, modeId: String?, view: View) {
        val params = LinkedHashMap<String?, Any?>()
        params["carId"] = carId
        params["modeId"] = modeId
        // A null attribute list is sent on as an empty list, together with the view.
        launch({ selectCarAttributeFetcher(params) }, { list -> emitSelection(view, list.orEmpty()) })
    }

    /**
     * Submits the chosen car for the order; the answer arrives on errorEventFlow.
     */
    fun selectCar(carId: String?, orderId: String?) {
        val params = HashMap<String, Any?>()
        params["carId"] = carId
        params["orderId"] = orderId
        // 选择赛车后进行比赛
        launch({ StartSubmitContinuation(this, params) }, errorObserve)
    }
}
