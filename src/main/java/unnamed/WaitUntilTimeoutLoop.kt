package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

internal class WaitUntilTimeoutLoop(private val firstUp: PointerInputChange) {
    // The scope is the receiver: AwaitPointerEventScope restricts suspension to its own extensions.
    suspend fun AwaitPointerEventScope.run(): PointerInputChange {
        val scope = this
        val firstUpTime = firstUp.timeMillis
        scope.configuration()
        // Only a down at least 40 ms after the first up counts.
        val minTime = firstUpTime + 40L
        var change: PointerInputChange
        do {
            change = awaitDown(scope)
        } while (change.timeMillis < minTime)
        return change
    }
}

/** The change's uptime in milliseconds. */
private val PointerInputChange.timeMillis: Long
    get() = uptimeMillis

/** The scope's view configuration. */
private fun AwaitPointerEventScope.configuration(): ViewConfiguration = viewConfiguration

/** Awaits the next first down in [scope] (the receiver itself). */
private suspend fun AwaitPointerEventScope.awaitDown(@Suppress("UNUSED_PARAMETER") scope: AwaitPointerEventScope): PointerInputChange = awaitFirstDown()
