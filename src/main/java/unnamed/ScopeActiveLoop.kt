/*
 * Awaits frame after frame from the context's frame clock, each time with a new ParkCounter, until
 * CoroutineSupport.isActive reports the context inactive.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun CoroutineScope.scopeActiveLoop() {
    while (CoroutineSupport.isActive(coroutineContext)) {
        val parkCounter = ParkCounter(27)
        CoroutineSupport.frameClock(currentCoroutineContext()).awaitFrame(parkCounter)
    }
}
