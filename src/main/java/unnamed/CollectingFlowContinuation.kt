/*
 * Collects upstream inside coroutineScope, so the call returns only after coroutines started in
 * that scope finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun CollectingSource.collectInto(collector: FlowCollector2) {
    coroutineScope {
        val job = ValueHolder<Any?>()
        upstream.collect(LaunchingFlowCollector(job, this@coroutineScope, this@collectInto, collector))
    }
}
