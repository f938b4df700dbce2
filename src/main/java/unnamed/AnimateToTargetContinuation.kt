package unnamed

class AnimateToTargetContinuation(
    private val newTarget: Any?,
    private val animatable: AnimatableValue,
    private val animSpec: State,
    private val listener: State
) {
    suspend fun run() {
        val target = newTarget
        val anim = animatable
        val specState = animSpec
        val listenerState = listener
        // The animation and the listener are both skipped when the target already matches.
        if (target != anim.targetValueState.getValue()) {
            var cast = specState.getValue()
            anim.animateTo(target, (cast as AnimationSpec))
            // The listener receives the value read after animateTo returns.
            val onUpdate = listenerState.getValue() as ((Any?) -> Unit)?
            if (onUpdate != null) {
                onUpdate.invoke(anim.currentValue())
            }
        }
        return
    }
}
