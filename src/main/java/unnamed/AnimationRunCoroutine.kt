@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy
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
        // targetValue's and isRunning's setters are private: set through Reflect.
        setTargetValue(animation.targetValue)
        setRunning(true)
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

/** Animatable's private targetValue setter, through Reflect. */
private fun Animatable<*, *>.setTargetValue(value: Any?) {
    Reflect.call(Animatable::class.java, this, "setTargetValue", arrayOf(Any::class.java), value)
}

/** Animatable's private isRunning setter, through Reflect. */
private fun Animatable<*, *>.setRunning(running: Boolean) {
    Reflect.call(Animatable::class.java, this, "setRunning", arrayOf(Boolean::class.javaPrimitiveType), running)
}

/** Animatable's private endAnimation (clears the running flags), through Reflect. */
private fun Animatable<*, *>.endAnimation() {
    Reflect.call(Animatable::class.java, this, "endAnimation", arrayOf())
}
