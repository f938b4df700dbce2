/*
 * Emits a press interaction after the standard press delay and then records it on the origin.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** ---- 按压交互：延迟后发出 press 并记录 ---- */
internal class PressInteractionCoroutine2(
    private val interactionSource: MutableInteractionSource,
    private val press: PressInteraction.Press,
    private val origin: HoverableOrigin
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, the press is neither emitted nor
        // recorded.
        delay(PressTimings.DELAY_MILLIS)
        interactionSource.emit(press)
        origin.isAnimationCancelled = press
    }
}
