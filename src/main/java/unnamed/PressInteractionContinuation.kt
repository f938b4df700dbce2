/*
 * Emits a Press at offset, waits for the gesture to end through awaitFinished, then emits a
 * Release if awaitFinished returned true and a Cancel otherwise. Both emits run in new coroutines
 * on scope, so this function does not wait for them to be delivered.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun DensityDelegate.pressInteraction(
    offset: Offset,
    scope: CoroutineScope,
    pressedInteraction: State<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource,
) {
    val press = PressInteraction.Press(offset)
    scope.launch { interactionSource.emit(press) }

    val released = awaitFinished()

    scope.launch {
        val interaction =
            when (released) {
                true -> PressInteraction.Release(press)
                else -> PressInteraction.Cancel(press)
            }
        interactionSource.emit(interaction)
    }
}
