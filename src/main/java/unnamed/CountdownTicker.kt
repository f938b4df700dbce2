/*
 * Counts oldTicks down by one per second, then sets oldCounting to false.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class CountdownTicker(private val oldCounting: MutableState<Boolean>, private val oldTicks: MutableIntState) {
    suspend fun run() {
        if (!oldCounting.value) return

        // With 3 ticks, each pass waits a second first, so 0 is reached after about three seconds.
        while (oldTicks.intValue > 0) {
            delay((1000L).milliseconds)
            val newValue = oldTicks.intValue - 1
            oldTicks.intValue = newValue
        }
        oldCounting.value = false
    }
}
