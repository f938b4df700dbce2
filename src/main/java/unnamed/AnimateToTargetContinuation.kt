/*
 * Animates a Compose Animatable to a new target with a spec read from state at call time, then
 * passes the resulting value to an optional listener held in state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

class AnimateToTargetContinuation(
    private val newTarget: Any?,
    private val animatable: Animatable<Any?, *>,
    private val animSpec: State<Any?>,
    private val listener: State<Any?>
) {
    suspend fun run() {
        val target = newTarget
        val anim = animatable
        val specState = animSpec
        val listenerState = listener
        // Skips both the animation and the listener when the target is already set.
        if (target != anim.targetValue) {
            var cast = specState.value
            anim.animateTo(target, (cast as AnimationSpec<Any?>))
            val onUpdate = listenerState.value as ((Any?) -> Unit)?
            if (onUpdate != null) {
                onUpdate.invoke(anim.value)
            }
        }
        return
    }
}
