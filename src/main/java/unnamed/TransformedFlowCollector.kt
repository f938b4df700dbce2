/*
 * Flow step that runs the suspend transform on each value and emits the result downstream,
 * producing exactly one output per input.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformedFlowCollector(
    private val transform: suspend (Any?) -> Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val transformed = transform.invoke(value)
        collector.emit(transformed)
    }
}
