/*
 * Runs block with this scope and the given collector as its arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.runCollector(
    block: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    flow: FlowCollector<Any?>
) = block(this, flow)
