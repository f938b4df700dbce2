package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.EndOrderRequest2
import unnamed.VersusInfoFetcher

/*************
 * 文件名: PlayViewModel
 *************/
class PlayViewModel : BaseViewModel() {
    // 支付事件流
    private val payObserve = MutableSharedFlow<Any>()
    val payEventFlow = payObserve.asSharedFlow()
    private val exitObserve = MutableSharedFlow<Any>()
    val exitEventFlow = exitObserve.asSharedFlow()
    // 比赛事件流
    private val orderObserve = MutableSharedFlow<Any>()
    val orderEventFlow = orderObserve.asSharedFlow()
    // 错误事件流
    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()
    // 提示事件流
    private val toastObserve = MutableSharedFlow<Any>()
    val toastEventFlow = toastObserve.asSharedFlow()
    // 详情事件流
    private val detailObserve = MutableSharedFlow<Any>()
    val detailEventFlow = detailObserve.asSharedFlow()
    // 进行处理
    private val statusObserve = MutableSharedFlow<Any>()
    val statusEventFlow = statusObserve.asSharedFlow()
    // 刷新
    val refreshEvents = MutableSharedFlow<Any>()
    val refreshEventFlow = refreshEvents.asSharedFlow()

    /**
     * 退出比赛
     */
    fun exitOrder(orderId: String?, voluntaryExit: Boolean, status:Int) {
        // orderId may be null and is sent as null.
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        map["voluntaryExit"] = voluntaryExit
        // Once the exit succeeds, the caller's status is emitted on statusEventFlow.
        launch({ EndOrderRequest2(this, map).call() }, { statusObserve.emitBlock(status) })
    }
    /**
     * 加载数据
     */
    fun loadOrder(orderId: String?) {
        val map = HashMap<String, Any?>()
        map["orderId"] = orderId
        // Failures of loading arrive on payEventFlow, not errorEventFlow.
        launch({ VersusInfoFetcher(this, map).fetchVersusInfo() }, payObserve)
    }
}
