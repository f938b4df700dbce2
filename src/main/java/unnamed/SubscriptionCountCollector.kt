/*
 * Turns a subscriber count into sharing commands, emitting START once the first subscriber
 * appears; collecting the StateFlow never ends normally.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow

class SubscriptionCountCollector(
    val subscriptionCount: StateFlow<Int>
) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>): Nothing {
        val state = Ref.BooleanRef()
        subscriptionCount.collect { count ->
            if (count > 0 && !state.element) {
                state.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }
}
