package com.selrobex.vanguard.model

import com.selrobex.vanguard.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PlaceCarListViewModel : BaseViewModel() {
    // 获取车辆信息
    private val carListState = MutableStateFlow<Any?>(null)
    val carListStateFlow = carListState.asStateFlow()

    // 显示状态事件
    private val visibilityObserve = MutableSharedFlow<Any>()
    val visibilityEventFlow = visibilityObserve.asSharedFlow()
    // 异常事件
    private val errorObserve = MutableSharedFlow<Any>()
    val errorEventFlow = errorObserve.asSharedFlow()

    /**
     * On failure the cached response is still marked with the requested hide value and the id is
     * emitted, as if it had worked.
     */
    private fun carHideErrorRequest(
        id: String,
        hide: Int
    ): (Throwable) -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val response = carListState.value as? XyVisionResponse<Int>
        response?.data = hide
        carListState.emitBlock(response)
        visibilityObserve.emitBlock(id)
    }

    /**
     * 设置车辆显示状态
     */
    fun setCarVisibility(hide: Int, id: String) {
        val param = HashMap<String, Any>()
        param["id"] = id
        param["hide"] = hide
        // hide is sent as given; nothing here limits its range.
        launch({ carHideRequest(param) }, carHideErrorRequest(id, hide))
    }
}
