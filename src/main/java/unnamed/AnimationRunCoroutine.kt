package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Runs [animation] from the current state and reports whether it finished or was clamped at a bound.
 * The animation is ended on completion as well as on cancellation.
 */
private suspend fun <T, V : AnimationVector> Animatable<T, V>.runAnimation(
    initialVelocity: T,
    animation: Animation<T, V>,
    startTime: Long,
    block: (Animatable<T, V>.() -> Unit)?,
): AnimationResult<T, V> {
    try {
        internalState.velocityVector = typeConverter.convertToVector(initialVelocity)
        targetValue = animation.targetValue
        isRunning = true
        // copy() gives endState its own velocity vector instead of sharing the one in
        // internalState.
        val endState = AnimationState(
            internalState.typeConverter,
            internalState.value,
            internalState.velocityVector.copy(),
            internalState.lastFrameTimeNanos,
            Long.MIN_VALUE,
            internalState.isRunning
        )
        // The frame handler sets this, and when it is true the result reports BoundReached instead
        // of Finished.
        val clampingNeeded = Ref.BooleanRef()
        endState.animate(animation, startTime, AnimationFrameHandler(this, endState, block, clampingNeeded, 0))
        val endReason = if (clampingNeeded.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        endAnimation()
        return AnimationResult(endState, endReason)
    } catch (e: CancellationException) {
        endAnimation()
        throw e
    }
}
