package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.delay

class DelayedResumeAction(private val timeMillis: Long, private val owner: TimerOwner) {
    suspend fun run() {
        // Delay in two parts: all but the last 8 ms, then the last 8 ms.
        delay(timeMillis - 8L)
        delay(8L)
        val continuation = owner.continuation
        // If no continuation is waiting, the wait passes with nothing resumed.
        if (continuation != null) {
            continuation.resume(ResumeValue(timeMillis))
        }
    }
}
