/*
 * Suspends until a child's bounds are brought into view through the scroll node's request queue.
 * The new request is placed by nesting against queued requests, queued requests that conflict with
 * it are cancelled, and the scroll animation is started if idle. The coroutine stays suspended
 * until its queued continuation is resumed or cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BringIntoViewCoroutine(
    owner: ViewResponderNode,
    childCoordinates: LayoutCoords,
    boundsProvider: () -> Bounds?
) {
    val scrollNode = owner.scrollNode
    // Bounds are recomputed on every call, so queued requests always compare current positions.
    val currentBounds: () -> Bounds? = ChildBoundsProvider(owner, childCoordinates, boundsProvider)
    val bounds = currentBounds()
    // Nothing to do when the child has no bounds or is already fully visible.
    if (bounds == null || scrollNode.isFullyVisible(bounds)) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val request = BringRequest(currentBounds, continuation)
        val queue = scrollNode.requestQueue
        val requests = queue.requests
        // Bounds are read again inside the suspension, and null resumes at once without queuing.
        val requestBounds = currentBounds()
        if (requestBounds == null) {
            continuation.resume(Unit)
        } else {
            // Cancelling the caller removes its request, so the queue never keeps a dead
            // continuation.
            continuation.invokeOnCancellation { queue.remove(request) }
            var inserted = false
            // Walk the queued requests from newest to oldest.
            for (index in (0 until requests.size).reversed()) {
                // Queued requests whose bounds are now null are skipped.
                val otherBounds = (requests.content[index] as BringRequest).currentBounds() ?: continue
                val intersection = requestBounds.intersect(otherBounds)
                // Equality means the new bounds lie inside the queued ones, e.g. queued
                // (0,0,100,100) and new (10,10,20,20), so the new request goes right after it.
                if (intersection == requestBounds) {
                    requests.add(index + 1, request)
                    inserted = true
                    break
                }
                // This queued request's bounds are not inside the new bounds; it and every newer
                // request after it are cancelled.
                if (intersection != otherBounds) {
                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                    // Cancels from the newest request down to index, inclusive.
                    for (i in requests.size - 1 downTo index) {
                        (requests.content[i] as BringRequest).continuation.cancel(cause)
                    }
                }
            }
            if (!inserted) {
                // No queued request contains the new bounds, so it becomes the oldest entry.
                requests.add(0, request)
            }
            // A running animation is left alone and not restarted.
            if (!scrollNode.isAnimationRunning) {
                scrollNode.startAnimation(0L)
            }
        }
    }
}
