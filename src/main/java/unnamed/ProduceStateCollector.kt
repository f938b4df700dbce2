/*
 * Coroutine body that collects the source flow into a ProduceStateEmitter built on the given
 * scope. It suspends until the flow completes or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProduceStateCollector(
    private val source: Flow<Any?>,
    private val scope: ProduceStateScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val emitter = ProduceStateEmitter(scope, 3)
        source.collect(emitter)
    }
}
