/*
 * Emits a pending value from a shared Ref once, clearing the Ref before emitting and turning the
 * NULL marker back into null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class LastValueEmitter(private val lastValue: Ref.ObjectRef<Any?>, private val downstream: FlowCollector<Any?>) {
    suspend operator fun invoke() {
        val value = lastValue.element ?: return
        // Because the Ref is cleared first, a repeat call emits nothing.
        lastValue.element = null
        // the marker object stands for a null value
        downstream.emit(if (value === NULL) null else value)
    }
}
