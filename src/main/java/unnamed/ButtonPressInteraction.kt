package unnamed

import kotlinx.coroutines.CoroutineScope

class ButtonPressInteraction(
    private val interactionSource: InteractionSource,
    private val press: PressInteraction,
    private val holder: ButtonState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The press is emitted only after the delay, so a cancelled coroutine never emits it or sets
     * currentPress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        UserCenter.delay(PressTiming.delayMillis)
        (interactionSource as InteractionEmitter).emit(press)
        holder.currentPress = press
    }
}
