/*
 * A base ViewModel that runs suspend requests returning BaseResult in viewModelScope, signals
 * loading on a shared flow and pushes failures as ErrorEvent into a buffered channel. The core
 * launch turns a thrown error or an unsuccessful result into an ErrorEvent, logs it with the API
 * path, and otherwise passes the data to onSuccess. The other two overloads reuse it to forward
 * non-null data into a flow or channel.
 */
package com.selrobex.mylibrary.base

import com.selrobex.mylibrary.net.response.BaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException
import unnamed.TagLogger

/**
 *  页面管理，已处理加载、错误、取消逻辑
 *  onError 不处理isShowError 场景
 */
open class BaseAppViewModel : ViewModel() {

    // 加载状态事件
    private val _loadingFlow = MutableSharedFlow<Boolean>()
    /**
     * With no replay, a value emitted while nobody collects is lost, so a late collector never
     * learns the current loading state.
     */
    val loadingFlow = _loadingFlow.asSharedFlow()

    // 错误事件，无订阅者时先缓存
    private val _errorChannel = Channel<ErrorEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, so several collectors split the events
     * between them.
     */
    val errorFlow = _errorChannel.receiveAsFlow()

    open fun init() {

    }

    fun showLoading() {
        // Emitting in a new coroutine lets non-suspending callers use this, even though the emit
        // may wait for slow collectors.
        viewModelScope.launch {
            _loadingFlow.emit(true)
        }
    }

    fun dismissLoading() {
        viewModelScope.launch {
            _loadingFlow.emit(false)
        }
    }

    fun showError(error: ErrorEvent) {
        // trySend's result is ignored, so an event is dropped silently once the buffer is full or
        // the channel is closed.
        _errorChannel.trySend(error)
    }

    override fun onCleared() {
        // Collectors of errorFlow finish after draining buffered events, and later showError calls
        // are dropped.
        _errorChannel.close()
    }

    /**
     * 发起协程请求任务,loading和error已处理异常逻辑及加载显示
     */
    fun <T> launch(
        block: suspend () -> BaseResult<T>,
        onSuccess: suspend ((T?) -> Unit),
        onError: (suspend (ErrorEvent) -> Unit)? = null,
        showLoading: Boolean = true,
        showError: Boolean = true
    ): Job {
        return viewModelScope.launch {
            if (showLoading) {
                showLoading()
            }
            var apiPath = ""
            try {
                // 只捕获请求本身的异常，回调中的异常继续抛出
                val response = try {
                    block()
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the job ends as cancelled and not as an error,
                    // while finally still dismisses loading.
                    if (e is CancellationException) throw e
                    val errorEvent = e.toErrorEvent()
                    // A 401 is still sent but marked hidden: code 401 with showError true gives
                    // isShowError false.
                    errorEvent.isShowError = showError && errorEvent.code != 401
                    showError(errorEvent)
                    onError?.invoke(errorEvent)
                    when (e) {
                        is HttpException -> e.response()?.raw()?.request?.url?.encodedPath?.let {
                            apiPath = it
                        }
                        is ApiException -> apiPath = e.apiPath
                    }
                    TagLogger.e(
                        msg = "接口：$apiPath 请求异常>> ${e.message}"
                    )
                    // Leaves the coroutine early, and the finally block still runs.
                    return@launch
                }
                response.apiPath?.let {
                    apiPath = it
                }
                if (response.isSuccess()) {
                    // Exceptions from onSuccess are outside the inner try and propagate to
                    // viewModelScope.
                    onSuccess(response.data)
                } else {
                    TagLogger.e(
                        msg = "接口：$apiPath 请求错误>> code: ${
                            response.code
                        }, msg: ${response.msg}"
                    )
                    val error = ErrorEvent(
                        code = response.code,
                        msg = response.msg,
                        isShowError = showError && response.code != 401
                    )
                    showError(error)
                    onError?.invoke(error)

                }
            } finally {
                if (showLoading) {
                    dismissLoading()
                }
            }
        }
    }

    // 发射到sharedflow
    fun <T> launch(
        block: suspend () -> BaseResult<T>,
        flow: MutableSharedFlow<in T>,
        onError: (suspend (ErrorEvent) -> Unit)? = null,
        showLoading: Boolean = true,
        showError: Boolean = true
    ): Job {
        // A success with null data emits nothing.
        return launch(block, {
            it?.let {
                flow.emit(it)
            }
        }, onError, showLoading, showError)
    }

    // 发射到channel
    fun <T> launch(
        block: suspend () -> BaseResult<T>,
        channel: Channel<T>,
        onError: (suspend (ErrorEvent) -> Unit)? = null,
        showLoading: Boolean = true,
        showError: Boolean = true
    ): Job {
        return launch(block, {
            it?.let {
                // If the channel is full, send suspends and loading stays shown until the value is
                // delivered.
                channel.send(it)
            }
        }, onError, showLoading, showError)
    }

}
