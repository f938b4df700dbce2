/*
 * Two small helpers for view models: an unchecked emit that lets a nullable value into a flow of
 * T, and a block that runs only on a non-null receiver.
 */
package com.selrobex.vanguard.model

import kotlinx.coroutines.flow.MutableSharedFlow

/** Emits [value] to this flow as given, null included. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> MutableSharedFlow<T>.emitBlock(value: T?) = emit(value as T)

/** Runs [block] with this value as receiver when it is not null. */
inline fun <T : Any> T?.notNullBody(block: T.() -> Unit) {
    if (this != null) block()
}
