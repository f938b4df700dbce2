package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block with this scope and the given collector, returning its result.
 */
suspend fun CoroutineScope.runCollector(
    block: suspend (CoroutineScope, FlowCollector2<Any?>) -> Unit,
    flow: FlowCollector2<Any?>
) = block(this, flow)
