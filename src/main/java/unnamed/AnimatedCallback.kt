/*
 * Waits for the first pointer down in the initial pass, then passes it with the touch-slop check,
 * orientation lock and all drag callbacks to DragGestureHelper.
 */
package unnamed

internal suspend fun PointerAwaitScope.DragGestureCoroutine(
    shouldAwaitTouchSlop: () -> Boolean,
    orientationLock: DragOrientation,
    onDragStart: (PointerChange, PointerChange, Offset) -> Unit,
    onDrag: (PointerChange, Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (PointerChange) -> Unit
) {
    val down = awaitDown(this, false, EventPass.Initial)
    DragGestureHelper(
        this,
        down,
        shouldAwaitTouchSlop,
        orientationLock,
        onDragStart,
        onDrag,
        onDragCancel,
        onDragEnd
    )
}
