/*
 * Runs one bring-into-view scroll animation on the node's scroll state. The node is flagged as
 * animating until the animation ends, and its queued requests are settled afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

internal suspend fun ScrollIntoViewNode.bringIntoViewAnimation(
    animationState: ScrollAnimationState,
    bringIntoViewSpec: ScrollIntoViewSpec,
    viewportAdjustmentForReverseScroll: Long
) {
    val animationJob = coroutineContext.job
    var cancellationException: CancellationException? = null
    try {
        isAnimationRunning = true
        scrollState.scroll(
            ScrollPriority.Default,
            BringIntoViewScrollBlock(
                animationState,
                this,
                bringIntoViewSpec,
                viewportAdjustmentForReverseScroll,
                animationJob,
                null
            )
        )
        // Requests are resumed normally only when the scroll finishes without throwing.
        requestQueue.resumeAll()
    } catch (e: CancellationException) {
        // The exception is kept so the finally block can pass it to interrupted requests, then
        // rethrown.
        cancellationException = e
        throw e
    } finally {
        isAnimationRunning = false
        requestQueue.resumeInterrupted(cancellationException)
        isTrackingFocus = false
    }
}
