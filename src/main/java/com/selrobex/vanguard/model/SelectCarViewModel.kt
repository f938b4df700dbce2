package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.StartSubmitContinuation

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

    /**
     * Both ids may be null and are put into the map without checks.
     */
    fun selectCar(carId: String?, orderId: String?) {
        val params = HashMap<String, Any?>()
        params["carId"] = carId
        params["orderId"] = orderId
        // 选择赛车后进行比赛
        launch({ StartSubmitContinuation(this, params) }, errorObserve)
    }
}
