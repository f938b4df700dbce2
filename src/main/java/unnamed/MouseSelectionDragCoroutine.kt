/*
 * Repeatedly awaits a press, updates the click count in the shared ClicksCounter, and sends the
 * press to mouse selection or touch selection.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

private suspend fun PointerInputScope.mouseSelectionDrag(
    clicksCounter: ClicksCounter,
    mouseSelectionObserver: MouseSelectionObserver,
    textDragObserver: TextDragObserver
) {
    // Each pass handles one press; the loop stops once the coroutine is no longer active.
    while (coroutineContext.isActive) {
        awaitPointerEventScope {
            val down = awaitDown()
            val viewConfiguration = clicksCounter.viewConfiguration
            val lastEvent = clicksCounter.lastEvent
            val current = down.changes[0]
            // A press close enough in time and position to the previous one continues the click sequence
            if (lastEvent != null && current.uptimeMillis - lastEvent.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
                // The allowed distance depends on the previous event's pointer type.
                val slop = viewConfiguration.pointerSlop(lastEvent.type)
                if ((lastEvent.position - current.position).getDistance() < slop) {
                    clicksCounter.clicks++
                } else {
                    clicksCounter.clicks = 1
                }
            } else {
                clicksCounter.clicks = 1
            }
            // Kept so the next press is compared against this one.
            clicksCounter.lastEvent = current
            val precise = down.isPrecisePointer
            // A precise press starts mouse selection only with the primary button and no already
            // consumed change; other precise presses do nothing.
            if (precise && down.buttons.isPrimaryPressed && down.changes.all { !it.isConsumed }) {
                mouseSelection(mouseSelectionObserver, clicksCounter, down)
            } else if (!precise) {
                val clicks = clicksCounter.clicks
                if (clicks == 1) {
                    touchSelectionFirstPress(textDragObserver, down)
                } else {
                    touchSelectionSubsequentPress(textDragObserver, down, clicks)
                }
            }
        }
    }
}
