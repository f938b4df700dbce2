/*
 * Takes events from the tracker's eventChannel one by one, passing each with downState to
 * emitElementSample, until the scope is cancelled.
 */
package unnamed

class FlowPollSuspendLambda(private val tracker: ThrottledFlingTracker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            while (scope.coroutineContext.isActive) {
                val downState = tracker.downState
                val event = tracker.eventChannel.receive()
                tracker.emitElementSample(downState, event)
            }
        } finally {
            // Runs on cancellation or failure too, so gestureState is always cleared.
            tracker.gestureState = null
        }
    }
}
