/*
 * Runs a produceState-style producer: it receives a ProduceStateScope built by reflection around
 * the result state and the caller's coroutine context, so values it sets go into that
 * MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext

/** Compose's ProduceStateScopeImpl is private to the runtime: built by reflection. */
@Suppress("UNCHECKED_CAST")
internal fun ChannelScope(result: MutableState<Any?>, context: CoroutineContext): ProduceStateScope<Any?> =
    Reflect.create(Reflect.type("androidx.compose.runtime.ProduceStateScopeImpl"),
        arrayOf(MutableState::class.java, CoroutineContext::class.java), result, context) as ProduceStateScope<Any?>

class ProducerCollector(
    private val producer: suspend (ProduceStateScope<Any?>) -> Unit,
    private val result: MutableState<Any?>
) {
    suspend fun collect(scope: CoroutineScope) {
        // Each call builds a new scope, while every scope shares the same result state.
        producer.invoke(ChannelScope(result, scope.coroutineContext))
    }
}
