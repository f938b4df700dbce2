package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while the predicate holds, then passes on the first value it rejects and every
 * value after it.
 */
class DistinctFilterCollector(
    private val hasEmitted: Ref.BooleanRef,
    private val downstream: FlowCollector<Any>,
    private val predicate: suspend (Any) -> Boolean
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // once the predicate has rejected a value, every later value passes through
        if (this.hasEmitted.element) {
            this.downstream.emit(value)
        } else if (!this.predicate.invoke(value)) {
            // The flag is shared through a Ref, so every emit on this flow sees the same switch.
            this.hasEmitted.element = true
            this.downstream.emit(value)
        }
    }
}
