/*
 * Turns a subscriber count into sharing commands: a positive count starts sharing; otherwise it
 * stops after the stop timeout, then resets the replay cache after a further delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class ReplayCacheLifecycleContinuation(
    private val owner: SharingStarted
) {
    private val getStopTimeoutMs = 0L
    private val KEEP_REPLAY_CACHE = Long.MAX_VALUE
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        val subscribers = count
        if (subscribers > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(getStopTimeoutMs)
            collector.emit(SharingCommand.STOP)
            // Long.MAX_VALUE makes this wait until cancellation, so the reset is never reached.
            delay(KEEP_REPLAY_CACHE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
        return
    }
}
