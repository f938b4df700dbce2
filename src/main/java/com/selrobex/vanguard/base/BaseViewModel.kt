/*
 * Gives subclasses two lazily created ApiService clients and a version check whose result is
 * published as a shared-flow event.
 */
package com.selrobex.vanguard.base

import com.selrobex.mylibrary.base.BaseAppViewModel
import com.selrobex.vanguard.bean.VersionBean
import com.selrobex.vanguard.net.ApiService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.ApiClients

open class BaseViewModel : BaseAppViewModel() {
    /**
     * The client is taken from ApiClients on first access, not when the view model is constructed.
     */
    val httpUtil: ApiService by lazy { ApiClients.httpService.value }

    // 第二套服务器的接口
    val xyHttpUtil: ApiService by lazy { ApiClients.xyHttpService.value }

    /**
     * There is no replay, so a result emitted while nothing collects is lost; the Boolean carries
     * isShowDialog to the collector.
     */
    private val _versionFlow = MutableSharedFlow<Pair<VersionBean?, Boolean>>()
    val versionFlow: SharedFlow<Pair<VersionBean?, Boolean>> = _versionFlow.asSharedFlow()

    fun getVersion(
        isShowDialog: Boolean = true,
        showLoading: Boolean = false,
        showError: Boolean = true
    ) {
        launch(
            block = { httpUtil.getVersion() },
            onSuccess = { data -> _versionFlow.emit(data to isShowDialog) },
            showLoading = showLoading,
            showError = showError
        )
    }
}
