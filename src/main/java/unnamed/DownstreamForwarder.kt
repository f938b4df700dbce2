/*
 * Passes each value it is invoked with straight to the downstream collector's emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DownstreamForwarder(
    val downstream: FlowCollector<Any?>
) {
    suspend operator fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
