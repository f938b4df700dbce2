/*
 * Passes the detector and a coroutine wrapping the drag callbacks to
 * CoroutineHelpers.forEachGesture.
 */
package unnamed

/**
 * 手势监听
 * @param observer 回调
 */
class DragGestureObserverCollector(private val detector: GestureInputScope, private val observer: DragCallbacks) {
    suspend fun invokeSuspend() {
        CoroutineHelpers.forEachGesture(detector, AssociatedChannelsCoroutine(observer, null))
    }
}
