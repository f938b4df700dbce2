package com.selrobex.mylibrary.base

import retrofit2.HttpException

/**
 * A failed request as a screen shows it: the result [code] and [msg], whether to show it
 * ([isShowError]), and its [kind] of display (0 and 1 are shown as a toast).
 */
data class ErrorEvent(
    val code: Int = 0,
    val msg: String? = null,
    var isShowError: Boolean = true,
    val kind: Int = 0
)

/**
 * Turns a request failure into an [ErrorEvent]: an HTTP error keeps its status code, an
 * [ApiException] the result's code and message; anything else gets code -1 and its message.
 */
fun Throwable.toErrorEvent(): ErrorEvent = when (this) {
    is HttpException -> ErrorEvent(code(), message())
    is ApiException -> ErrorEvent(code, msg)
    else -> ErrorEvent(-1, message)
}
