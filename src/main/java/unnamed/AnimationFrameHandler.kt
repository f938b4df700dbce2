/*
 * Runs once per animation frame. It first syncs the animatable's internal state from the frame
 * scope, then compares the frame value with its clamped form. An out-of-bounds frame writes the
 * clamped value into both the animatable and endState, calls block, cancels the animation, and
 * flags the caller through the shared BooleanRef. An in-bounds frame only calls block. The
 * file-level suppressions allow access to Compose internals such as internalState and updateState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import kotlin.jvm.internal.Ref

/**
 * Per-frame block of Animatable.runAnimation: copies the frame into the animatable's state and, when
 * the value leaves the bounds, clamps it, cancels the animation and sets [clampingNeeded]. [kind] 0
 * is the only kind its callers pass.
 */
internal class AnimationFrameHandler<T, V : AnimationVector>(
    private val animatable: Animatable<T, V>,
    private val endState: AnimationState<T, V>,
    private val block: (Animatable<T, V>.() -> Unit)?,
    private val clampingNeeded: Ref.BooleanRef,
    private val kind: Int,
) : (AnimationScope<T, V>) -> Unit {
    override fun invoke(scope: AnimationScope<T, V>) {
        // Copied first, so clampToBounds and block see this frame's value.
        scope.updateState(animatable.internalState)
        // Animatable.clampToBounds is private: reached through Reflect.
        val clamped = Reflect.call(Animatable::class.java, animatable, "clampToBounds", arrayOf(Any::class.java), scope.value) as T
        // The comparison uses equals, so a value equal to its clamped form counts as in bounds.
        if (clamped != scope.value) {
            animatable.internalState.value = clamped
            endState.value = clamped
            // block runs after the clamped value is written, so it sees the bounded value.
            block?.invoke(animatable)
            scope.cancelAnimation()
            clampingNeeded.element = true
        } else {
            block?.invoke(animatable)
        }
    }
}
