package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as EventScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.platform.ViewConfiguration

internal class WaitUntilTimeoutLoop(private val firstUp: PointerChange) {
    // The scope is the receiver: AwaitPointerEventScope restricts suspension to its own extensions.
    suspend fun EventScope.run(): PointerChange {
        val scope = this
        val firstUpTime = firstUp.timeMillis
        scope.configuration()
        // Only a down at least 40 ms after the first up counts.
        val minTime = firstUpTime + 40L
        var change: PointerChange
        do {
            change = awaitDown(scope)
        } while (change.timeMillis < minTime)
        return change
    }
}

/** The change's uptime in milliseconds. */
private val PointerChange.timeMillis: Long
    get() = uptimeMillis

/** The scope's view configuration. */
private fun EventScope.configuration(): ViewConfiguration = viewConfiguration

/** Awaits the next first down in [scope] (the receiver itself). */
private suspend fun EventScope.awaitDown(@Suppress("UNUSED_PARAMETER") scope: EventScope): PointerChange = awaitFirstDown()
