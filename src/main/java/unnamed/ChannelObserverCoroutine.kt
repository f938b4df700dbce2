/*
 * Waits for the first press and calls onStart, then reads Main-pass events until that pointer is
 * no longer pressed, and calls onStop once.
 */
package unnamed

suspend fun channelObserverCoroutine(scope: PointerAwaitScope, observer: PressObserver) {
    val down = scope.awaitFirstPress()
    val position = down.position
    observer.onStart()
    var event = scope.awaitEvent(PointerPass.Main)
    while (true) {
        var shouldContinue = false
        // Keep waiting while the first pointer is still pressed
        for (element in event.changes) {
            if (ObjectUtils.areEqual(element.id, down.id) && element.pressed) {
                shouldContinue = true
                break
            }
        }
        if (shouldContinue) {
            event = scope.awaitEvent(PointerPass.Main)
        } else {
            // Also reached when an event holds no change with the first pointer's id.
            observer.onStop()
            return
        }
    }
}
