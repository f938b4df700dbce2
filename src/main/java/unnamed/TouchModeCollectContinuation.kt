@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.isMouseOrTouchPad
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.trackTouchMode(updateTouchMode: (Boolean) -> Unit) {
    while (true) {
        // Wait for any pointer event before changing touch mode.
        val event = awaitWithLayoutDirection(pass = PointerEventPass.Initial)
        // Passes false for touch events and true for all other events.
        updateTouchMode(!TouchEvents.isTouchEvent(event))
    }
}

/** Awaits the next pointer event in [pass]. */
private suspend fun AwaitPointerEventScope.awaitWithLayoutDirection(pass: PointerEventPass): PointerEvent =
    awaitPointerEvent(pass)

/** Compose's own test of the event's pointer type: true for a mouse or touchpad, so touch passes true on. */
private object TouchEvents {
    fun isTouchEvent(event: PointerEvent): Boolean = event.isMouseOrTouchPad()
}
