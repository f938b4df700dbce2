/*
 * Collects a flow through a SafeCollector that wraps the given collector with the current context,
 * running the subclass's block.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal abstract class SafeFlowCollector : Flow<Any?>  {
    final override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            // 子类须为 BlockFlow，直接执行其 block
            (this as BlockFlow).block(safeCollector)
        } finally {
            // Runs even when the block throws.
            safeCollector.releaseIntercepted()
        }
    }
}
