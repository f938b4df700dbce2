package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CarHideRequest
import unnamed.XyVisionResponse

class PlaceCarListViewModel : BaseViewModel() {
    // 获取车辆信息
    val carListState = MutableStateFlow<Any?>(null)
    val carListStateFlow = carListState.asStateFlow()

    // 显示状态事件
    val visibilityEvents = MutableSharedFlow<Any>()
    val visibilityEventFlow = visibilityEvents.asSharedFlow()
    // 异常事件
    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()

    /**
     * Once the hide request succeeds, the cached response is marked with the requested hide value
     * and emitted as a new instance (a state flow skips an equal value), then the id is emitted.
     */
    private fun carHideErrorRequest(
        id: String,
        hide: Int
    ): suspend (Any?) -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val response = carListState.value as? XyVisionResponse<Int>
        response?.data = hide
        carListState.emitBlock(response?.let { XyVisionResponse(it.data) })
        visibilityEvents.emitBlock(id)
    }

    /**
     * 设置车辆显示状态
     */
    fun setCarVisibility(hide: Int, id: String) {
        val param = HashMap<String, Any>()
        param["id"] = id
        param["hide"] = hide
        // hide is sent as given; nothing here limits its range.
        launch({ CarHideRequest(this, param).execute() }, carHideErrorRequest(id, hide))
    }
}
