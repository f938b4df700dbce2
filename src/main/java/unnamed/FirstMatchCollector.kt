/*
 * Collects a flow only up to the first value that passes predicate, leaving that value in the
 * shared matchRef for whoever started the collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstMatchCollector(
    val predicate: suspend (Any?) -> Boolean,
    val matchRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that fail are dropped; if none passes, matchRef keeps what it held before
        // collection began.
        if (predicate.invoke(value)) {
            matchRef.element = value
            // aborts the upstream collection once a match is stored
            throw AbortFlowException(this)
        }
    }
}
