/*
 * Drops consecutive equal values, storing the last forwarded value in the shared Ref before
 * emitting it downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED

internal class DistinctUntilChangedCollector(
    private val lastEmittedValue: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val newValue = value
        val previousValue = lastEmittedValue.element // 上个值

        // 仅处理变化 // 变化 + 首次赋值
        if (previousValue === UNINITIALIZED || previousValue != newValue) {
            lastEmittedValue.element = newValue
            downstream.emit(newValue)
        }
    }

}
